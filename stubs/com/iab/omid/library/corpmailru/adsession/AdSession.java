// Stand-in for the OMID SDK's (partner build "corpmailru") ad session: getAdView() is the ad view it measures.
package com.iab.omid.library.corpmailru.adsession;

import android.view.View;

public final class AdSession {
    private final View adView;

    public AdSession(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }
}
