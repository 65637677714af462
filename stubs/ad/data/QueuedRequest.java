// Stand-in for the myTarget SDK's internal queued request: RequestQueue orders items by this priority.
package ad.data;

public interface QueuedRequest {
    int getPriority();
}
