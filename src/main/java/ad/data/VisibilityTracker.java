/*
 * onScroll measures the weakly held view and passes its two arguments on as the since and current
 * timestamps to updateVisibility. That method moves the items whose condition is met into a new
 * queue and dispatches it. Duration stats keep their visible start time in their value between
 * calls.
 */
package ad.data;

import android.content.Context;
import android.view.View;

import com.my.target.ViewabilityUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Visibility tracker.
 * <p>
 * Tracks ViewableItems (events at a point in time, in primaryQueue) and MrcStats
 * (events after a visible duration, in secondaryQueue) against a View's visible percentage.
 * Dispatches triggered items through EventDispatcher.
 */
public final class VisibilityTracker {

    public final ItemQueue primaryQueue;
    public final ItemQueue secondaryQueue;
    /**
     * Weak, so tracking does not keep the view alive; it may hold a reference that has already
     * been cleared.
     */
    public WeakReference viewRef;

    public VisibilityTracker(ItemQueue primaryQueue, ItemQueue secondaryQueue) {
        this.secondaryQueue = secondaryQueue;
        this.primaryQueue = primaryQueue;
    }

    public static VisibilityTracker fromConfig(AdRegistry registry) {
        ItemQueue primaryQueue = registry.getPointStats(2);
        ItemQueue secondaryQueue = registry.getDurationStats(2);
        return new VisibilityTracker(primaryQueue, secondaryQueue);
    }

    /**
     * Empties both queues, so later updateVisibility calls return at once until items are added
     * again.
     */
    public void clear() {
        if (viewRef != null) {
            viewRef.clear();
        }
        secondaryQueue.items.clear();
        primaryQueue.items.clear();
        viewRef = null;
    }

    public final void updateVisibility(double percentVisible, float sinceTimestamp, float currentTimestamp, Context context) {
        // Nothing happens when both queues are empty.
        boolean primary = !primaryQueue.items.isEmpty();
        if (primary || !secondaryQueue.items.isEmpty()) {
            if (context != null) {
                float timeDelta;
                boolean isPartiallyVisible;
                ItemQueue triggered = ItemQueue.create(new ArrayList<>(), primaryQueue.type);
                int primarySize = primaryQueue.items.size();
                do {
                    // Walks the point items from the end and stops at the first one whose time
                    // FloatCompare ranks above sinceTimestamp. Each item reached before that is
                    // removed whether or not it fires. It fires when visibility meets its percent
                    // and it fires on visible, or when visibility falls short and it fires on
                    // hidden.
                    if (primarySize <= 0) {
                        break;
                    }
                    primarySize--;
                    primary = FloatCompare.compare(((ViewableItem) primaryQueue.items.get(primarySize)).getTime(), sinceTimestamp) == 1;
                    if (primary) {
                        break;
                    }
                    ViewableItem item = (ViewableItem) primaryQueue.items.remove(primarySize);
                    int percentRequired = item.percent;
                    boolean itemType = item.firesWhenVisible();
                    isPartiallyVisible = percentVisible >= percentRequired;
                    if ((isPartiallyVisible && itemType) || (!isPartiallyVisible && !itemType)) {
                        triggered.items.add(item);
                        primarySize = primaryQueue.items.size();
                    }
                } while (true);

                timeDelta = currentTimestamp - sinceTimestamp;
                Iterator iterator = secondaryQueue.items.iterator();
                while (iterator.hasNext()) {
                    MrcStat stat = (MrcStat) iterator.next();
                    int percentRequired = stat.percent;
                    float timestamp = stat.getValue();
                    boolean percentBelow = percentVisible < percentRequired;
                    boolean timestampUninitialized = timestamp < 0.0f;
                    // A stat is dropped when the time delta is below its duration while visibility
                    // is under its percent or its start is unset, and it fires then only if it
                    // fires on hidden. E.g. percent 50, visible 60, start -1 and that test not
                    // met: the start becomes sinceTimestamp, and a later call with sinceTimestamp
                    // at least the duration past that start dispatches a fire-on-visible stat and
                    // removes it.
                    if (FloatCompare.compare(timeDelta, stat.duration) == -1 && (percentBelow || timestampUninitialized)) {
                        if (!stat.firesWhenVisible) {
                            triggered.items.add(stat);
                        }
                        iterator.remove();
                    } else if (percentBelow) {
                        // Dropping below the percent resets the start, so the visible time has to
                        // build up again.
                        stat.setValue(-1.0f);
                    } else if (timestampUninitialized) {
                        stat.setValue(sinceTimestamp);
                    } else if (FloatCompare.compare(sinceTimestamp - timestamp, stat.duration) != -1) {
                        if (stat.firesWhenVisible) {
                            triggered.items.add(stat);
                        }
                        iterator.remove();
                    }
                }

                EventDispatcher.dispatch(triggered, 1, context);
            } else {
                // Without a context nothing is dispatched; every duration stat loses its start,
                // while point items stay queued.
                for (Object event : secondaryQueue.items) {
                    MrcStat stat = (MrcStat) event;
                    stat.setValue(-1.0f);
                }
            }
        }
    }

    public void onScroll(float x, float y) {
        View view;
        double percentVisible;
        Context context;
        // A missing or collected view counts as 0% visible with no context, which takes the reset
        // path in updateVisibility.
        if (viewRef != null && (view = (View) viewRef.get()) != null) {
            percentVisible = ViewabilityUtils.getVisiblePercent(view);
            context = view.getContext();
        } else {
            percentVisible = 0.0;
            context = null;
        }

        updateVisibility(percentVisible, x, y, context);
    }

    /**
     * Sets anchor view used for visibility tracking.
     */
    public void setView(View view) {
        // A null view clears the existing reference but keeps the object, so get returns null;
        // with no reference yet, a reference to null is stored.
        if (view == null && viewRef != null) {
            viewRef.clear();
        } else {
            viewRef = new WeakReference(view);
        }
    }
}
