/*
 * Holds the eight string identifiers kept by AdDataBase together with an AdRegistry. The static
 * create method forwards all nine arguments, in the same order, to the constructor.
 */
package ad.data;

import com.my.target.AdDataBase;

public final class AdConfig extends AdDataBase {

    /**
     * Registry supplied by the caller and stored as given; because it is final, it cannot be
     * replaced after construction.
     */
    public final AdRegistry config;

    public AdConfig(String adToken, String placementId, String parentKey, String id, String categoryId, String uuid, String impressionTime, String userAgent, AdRegistry config) {
        // The first eight arguments reach AdDataBase in the order they were received.
        super(adToken, placementId, parentKey, id, categoryId, uuid, impressionTime, userAgent);
        this.config = config;
    }

    public static AdConfig create(String adToken, String placementId, String parentKey, String id, String categoryId, String uuid, String impressionTime, String userAgent, AdRegistry config) {
        return new AdConfig(
                adToken,
                placementId,
                parentKey,
                id,
                categoryId,
                uuid,
                impressionTime,
                userAgent,
                config
        );
    }


}
