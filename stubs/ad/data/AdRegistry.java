// Stand-in for the myTarget SDK's internal stat registry of an ad: stats grouped by an int kind. Point stats
// (ViewableItem) come out latest first, the order VisibilityTracker consumes them in; duration stats are MrcStat.
package ad.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdRegistry {
    public final DefaultSettings logSink;
    public final Map<Integer, List<BaseStat>> stats = new LinkedHashMap<>();

    public AdRegistry(DefaultSettings logSink) {
        this.logSink = logSink;
    }

    public static AdRegistry create(DefaultSettings logSink) {
        return new AdRegistry(logSink);
    }

    public void add(int kind, BaseStat stat) {
        List<BaseStat> list = stats.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            stats.put(kind, list);
        }
        list.add(stat);
    }

    /** Adds the other registry's stats; its point stats are shifted by timeOffset seconds. */
    public void addAll(AdRegistry other, float timeOffset) {
        for (Map.Entry<Integer, List<BaseStat>> entry : other.stats.entrySet()) {
            for (BaseStat stat : entry.getValue()) {
                if (stat instanceof ViewableItem && timeOffset != 0f) {
                    ViewableItem item = (ViewableItem) stat;
                    ViewableItem shifted = new ViewableItem(item.type, item.url, item.percent, item.time + timeOffset);
                    shifted.firesWhenVisible = item.firesWhenVisible;
                    stat = shifted;
                }
                add(entry.getKey(), stat);
            }
        }
    }

    public ItemQueue getPointStats(int kind) {
        ArrayList<ViewableItem> items = new ArrayList<>();
        for (BaseStat stat : statsOf(kind)) {
            if (stat instanceof ViewableItem) {
                items.add((ViewableItem) stat);
            }
        }
        Collections.sort(items, (a, b) -> Float.compare(b.getTime(), a.getTime()));
        return ItemQueue.create(items, kind);
    }

    public ItemQueue getDurationStats(int kind) {
        ArrayList<MrcStat> items = new ArrayList<>();
        for (BaseStat stat : statsOf(kind)) {
            if (stat instanceof MrcStat) {
                items.add((MrcStat) stat);
            }
        }
        return ItemQueue.create(items, kind);
    }

    private List<BaseStat> statsOf(int kind) {
        List<BaseStat> list = stats.get(kind);
        return list == null ? Collections.<BaseStat>emptyList() : list;
    }
}
