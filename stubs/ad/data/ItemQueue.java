// Stand-in for the myTarget SDK's internal list of stats of one kind.
package ad.data;

import java.util.ArrayList;
import java.util.List;

public final class ItemQueue {
    public final List items;
    public final int type;

    public ItemQueue(List items, int type) {
        this.items = items;
        this.type = type;
    }

    public static ItemQueue create(ArrayList items, int type) {
        return new ItemQueue(items, type);
    }
}
