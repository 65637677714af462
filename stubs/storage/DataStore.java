// Stand-in for the myTarget SDK's internal per-load data store; CacheSettings only creates one.
package storage;

public class DataStore {
}
