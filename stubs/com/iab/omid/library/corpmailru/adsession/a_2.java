// Stand-in for the OMID SDK's (partner build "corpmailru") ad session: d() is the ad view it measures.
package com.iab.omid.library.corpmailru.adsession;

import android.view.View;

public final class a_2 {
    private final View adView;

    public a_2(View adView) {
        this.adView = adView;
    }

    public View d() {
        return adView;
    }
}
