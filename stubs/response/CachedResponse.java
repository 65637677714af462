// Stand-in for the myTarget SDK's internal cached ad response type; CacheSettings looks them up by id.
package response;

public class CachedResponse {
}
