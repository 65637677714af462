// Stand-in for the myTarget SDK's internal base of ad configs: the eight strings AdConfig passes up.
package com.my.target;

public abstract class AdDataBase {
    public final String adToken;
    public final String placementId;
    public final String parentKey;
    public final String id;
    public final String categoryId;
    public final String uuid;
    public final String impressionTime;
    public final String userAgent;

    protected AdDataBase(String adToken, String placementId, String parentKey, String id, String categoryId,
                         String uuid, String impressionTime, String userAgent) {
        this.adToken = adToken;
        this.placementId = placementId;
        this.parentKey = parentKey;
        this.id = id;
        this.categoryId = categoryId;
        this.uuid = uuid;
        this.impressionTime = impressionTime;
        this.userAgent = userAgent;
    }
}
