/*
 * Receives the outcome of a banner load, either success or failure.
 */
package ru.almeto.concurrentadmodule.banner;

public interface BannerAdListener {
    void onLoaded();
    void onFailedToLoad();
}
