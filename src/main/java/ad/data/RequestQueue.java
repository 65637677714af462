/*
 * Keeps requests in a list ordered by priority so that dequeue hands out the highest-priority one
 * first, returning null when none are left; timeout is a plain setting that starts at 60.
 */
package ad.data;

import java.util.ArrayList;

public class RequestQueue {

    public final ArrayList items = new ArrayList<>();
    public int timeout = 60;

    public static final RequestQueue create() {
        return new RequestQueue();
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int value) {
        this.timeout = value;
    }

    // Keeps the items ordered from highest to lowest priority.
    public void enqueue(QueuedRequest request) {
        for (int i = 0, count = this.items.size(); i < count; ++i) {
            // The strict comparison inserts before the first lower priority, so equal priorities
            // stay first-in-first-out: with [5, 3], adding 3 appends it and adding 4 lands at
            // index 1.
            if (request.getPriority() > ((QueuedRequest)this.items.get(i)).getPriority()) {
                this.items.add(i, request);
                return;
            }
        }

        this.items.add(request);
    }

    public boolean hasPending() {
        return !this.items.isEmpty();
    }

    public QueuedRequest dequeue() {
        return this.items.isEmpty() ? null : (QueuedRequest)this.items.remove(0);
    }
}
