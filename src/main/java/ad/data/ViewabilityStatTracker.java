/*
 * Stat tracker that reacts only to rendering. onRender dispatches both the inherited stats queue
 * and the queue stored in renderStat, logs the event, and then calls removeSelf. Visibility
 * changes are ignored.
 */
package ad.data;

import android.view.View;

public final class ViewabilityStatTracker extends com.my.target.StatTracker {

    public final ItemQueue renderStat;

    public ViewabilityStatTracker(com.my.target.StatTrackerHost host, ItemQueue renderTracker, ItemQueue impressionStat) {
        super(host, renderTracker);
        // The queue passed as impressionStat is the one stored here, while renderTracker goes to
        // the superclass.
        this.renderStat = impressionStat;
    }

    public static ViewabilityStatTracker create(com.my.target.StatTrackerHost host, ItemQueue renderTracker, ItemQueue impressionStat) {
        return new ViewabilityStatTracker(host, renderTracker, impressionStat);
    }

    @Override
    public void onRender(View view) {
        // Both queues are dispatched with code 1 and the view's context before the tracker removes
        // itself.
        EventDispatcher.dispatch(this.stats, 1, view.getContext());
        EventDispatcher.dispatch(this.renderStat, 1, view.getContext());
        AppLog.info("ViewabilityTracker: RenderStatTracker", "Render tracked, kill self");
        removeSelf();
    }

    @Override
    public void onVisibilityChanged(boolean visible, float statTime, View view) {
    }

    @Override
    public void e() {
    }
}
