/*
 * Implements IAdsManager with no effect: every command returns at once, and every query reports
 * nothing available, with no native ad promise, a rewarded ad that is never loaded and a native ad
 * count of 0. A caller can therefore use the full ad interface on this class without any ad ever
 * being loaded or shown.
 */
package ru.almeto.admodule

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import ru.almeto.admodule.rewarded.RewardedAdCallbacks
import ru.almeto.common.consent.ConsentInfo

internal class EmptyAdsManager : IAdsManager {

    override fun addBanner(activity: Activity, group: ViewGroup?) {

    }

    override fun destroy() {

    }

    override fun destroyBanner() {

    }

    override fun destroyNativeAds() {

    }

    override fun destroyRewardedAd() {

    }

    override fun getNativeAdPromise(): NativeAdPromise? {
        return null
    }

    override fun initialize(context: Context) {

    }

    override fun initializeRewardedAd(activity: Activity) {

    }

    override fun isRewardedAdLoaded(): Boolean {
        return false
    }

    override fun loadNativeAds(activity: Activity) {

    }

    override fun pauseBanner() {

    }

    override fun removeBanner() {

    }

    override fun resumeBanner(activity: Activity) {

    }

    override fun setRewardedAdCallbacks(callbacks: RewardedAdCallbacks) {

    }

    override fun showRewardedAd(activity: Activity) {

    }

    override fun updateInfo(info: ConsentInfo?) {

    }

    override fun getNativeAdsCount(): Int
        = 0

}
