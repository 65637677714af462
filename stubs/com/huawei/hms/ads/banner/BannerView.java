// Stand-in for the Huawei Petal (HMS) Ads SDK's BannerView: loadAd answers later on the main looper; a filled banner
// is a plain view with the network's name on a solid colour.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;

public class BannerView extends FrameLayout {
    private String adId;
    private BannerAdSize bannerAdSize;
    private AdListener adListener;
    private long refreshSeconds;

    public BannerView(Context context) {
        super(context);
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public BannerAdSize getBannerAdSize() {
        return bannerAdSize;
    }

    public void setBannerAdSize(BannerAdSize bannerAdSize) {
        this.bannerAdSize = bannerAdSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The interval is only stored here and the stub never reloads by itself, whereas the HMS
     * BannerView refreshes its banner at this interval.
     */
    public void setBannerRefresh(long seconds) {
        refreshSeconds = seconds;
    }

    public void loadAd(AdParam param) {
        boolean noFill = HwAds.isNoFill() || !HwAds.isInitialized();
        HwAds.post(() -> {
            if (adListener == null) return;
            if (noFill || adId == null) {
                adListener.onAdFailed(3);
                return;
            }
            removeAllViews();
            setBackgroundColor(Color.rgb(207, 10, 44));
            TextView label = new TextView(getContext());
            label.setText("PetalAds");
            addView(label);
            adListener.onAdLoaded();
        });
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
