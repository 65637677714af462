/*
 * One network's priority weight and switch-off flag, stored as JSON.
 */
package ru.almeto.concurrentadmodule.manager

import androidx.annotation.Keep

@Keep
data class AdRate(
    var network: AdNetwork = AdNetwork.AdMob,
    var rate: Float = 0f,
    var isSwitchedOff: Boolean = false,
)
