/*
 * Receives each loaded native ad loader, then a completion call.
 */
package ru.almeto.concurrentadmodule.native_;

import ru.almeto.admodule.nativead.NativeAdLoader;

public interface NativeAdListener {
    void onAdLoaded(NativeAdLoader nativeAdLoader);
    void onComplete();
}
