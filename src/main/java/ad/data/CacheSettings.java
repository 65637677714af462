/*
 * Holds ad load settings for one slot and placement: a cache time-to-live, cache and logging
 * switches, a timeout, retry and load counts, and a thread-safe map of cached responses looked up
 * by lower-cased id. The constructor sets the defaults, and setters change them later.
 */
package ad.data;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import response.CachedResponse;
import storage.DataStore;

/**
 * Ad load settings with a map of responses keyed by lower-cased id.
 */
public final class CacheSettings {

    public final DataStore store;
    /**
     * Wrapped with Collections.synchronizedMap, so single get and put calls are thread-safe;
     * iterating the values view still needs a synchronized block on this map.
     */
    public final Map responses;
    public long cacheTtlMillis;
    public int loadCount;
    public int slot;
    /**
     * Volatile, so a placement written on one thread is seen by readers on other threads.
     */
    public volatile String placement;
    public boolean useCache;
    public boolean logEnabled;
    public int timeoutSeconds;
    public int retryCount;
    public String lastError;

    public DefaultSettings logger;

    /**
     * Defaults are caching on with 86400000 ms (24 hours), logging on, a 360-second (6-minute)
     * timeout and zero loads.
     */
    public CacheSettings(int slot, String placement) {
        store = new DataStore();
        responses = Collections.synchronizedMap(new HashMap());
        cacheTtlMillis = 86400000;
        useCache = true;
        logger = DefaultSettings.DEFAULT;
        logEnabled = true;
        timeoutSeconds = 360;
        loadCount = 0;
        this.slot = slot;
        this.placement = placement;
    }

    public static CacheSettings create(int slot, String placement) {
        return new CacheSettings(slot, placement);
    }

    public DefaultSettings getLogger() {
        return this.logger;
    }

    /**
     * Lower-cases id with the default locale before the lookup, so only entries stored under
     * lower-cased keys match; returns null when absent and throws on a null id.
     */
    public CachedResponse findResponse(String id) {
        CachedResponse response = null;
        String loweredId = id.toLowerCase();
        response = (CachedResponse) responses.get(loweredId);

        return response;
    }

    public void setUseCache(boolean b) {
        this.useCache = b;
    }

    public Collection getResponseValues() {
        return this.responses.values();
    }

    public void setLastError(String value) {
        this.lastError = value;
    }

    public void setLogEnabled(boolean value) {
        this.logEnabled = value;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setSlot(int placementId) {
        this.slot = placementId;
    }

    public void setPlacement(String placement1) {
        this.placement = placement1;
    }

    public String getLastError() {
        return this.lastError;
    }

    public int getLoadCount() {
        return this.loadCount;
    }

    public DataStore getStore() {
        return this.store;
    }

    public String getPlacement() {
        return this.placement;
    }

    public int getSlot() {
        return this.slot;
    }

    public int getTimeoutSeconds() {
        return this.timeoutSeconds;
    }

    public boolean isUseCache() {
        return this.useCache;
    }

    public boolean isLogEnabled() {
        return this.logEnabled;
    }
}
