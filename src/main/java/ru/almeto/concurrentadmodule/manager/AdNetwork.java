/*
 * Lists the four ad networks; @Keep keeps the constants through code shrinking.
 */
package ru.almeto.concurrentadmodule.manager;

import androidx.annotation.Keep;

@Keep
public enum AdNetwork {
    AdMob,
    Yandex,
    MyTarget,
    PetalAds,
}
