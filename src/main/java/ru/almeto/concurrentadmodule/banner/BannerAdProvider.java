/*
 * Loads, shows and manages the lifecycle of a banner ad, reporting load results through a
 * BannerAdListener.
 */
package ru.almeto.concurrentadmodule.banner;

import android.app.Activity;
import android.view.ViewGroup;

public interface BannerAdProvider {
    void load(Activity activity, BannerAdListener listener);
    void show(ViewGroup container);
    String getName();
    boolean isLoaded();

    void resume();
    void pause();
    void destroy();
    void remove();
}
