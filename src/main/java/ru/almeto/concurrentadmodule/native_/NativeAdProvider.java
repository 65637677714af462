/*
 * Loads up to a limit of native ads for an activity and supplies a view for them.
 */
package ru.almeto.concurrentadmodule.native_;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public interface NativeAdProvider {
    void loadAd(Activity activity, int limit, NativeAdListener listener);
    String getName();
    ViewGroup getView(Context context);
}
