// Stand-in for the Yandex Mobile Ads SDK's BannerAdView: loadAd answers later on the main looper; a filled banner
// is a plain view with the network's name on a solid colour.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

/**
 * Fills without any network and ignores the request and ad size. When an ad unit is set and
 * no-fill is off, it shows a yellow label reading "Yandex". The real view loads an actual creative
 * instead.
 */
public class BannerAdView extends FrameLayout {
    private String adUnitId;
    private BannerAdSize adSize;
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        boolean noFill = MobileAds.isNoFill();
        MobileAds.post(() -> {
            if (listener == null) return;
            if (noFill || adUnitId == null) {
                listener.onAdFailedToLoad(new AdRequestError("No fill"));
                return;
            }
            removeAllViews();
            setBackgroundColor(Color.rgb(255, 204, 0));
            TextView label = new TextView(getContext());
            label.setText("Yandex");
            addView(label);
            listener.onAdLoaded();
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
