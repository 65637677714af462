// Stand-in for the myTarget SDK's internal stat sender. The SDK's HTTP sending is not rebuilt: each
// dispatched stat is logged and kept, in order, in `sent`.
package ad.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventDispatcher {
    public static final List<Object> sent = Collections.synchronizedList(new ArrayList<>());

    public static void dispatch(ItemQueue queue, int kind, Context context) {
        for (Object item : queue.items) {
            AppLog.log("EventDispatcher: " + (item instanceof BaseStat ? ((BaseStat) item).url : item));
            sent.add(item);
        }
    }
}
