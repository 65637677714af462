/*
 * Wraps one Yandex NativeAd behind the NativeAdLoader interface and builds a NativeAdViewBinder
 * from the views the caller supplies. createView must run first, because it creates the
 * NativeAdView and the builder that every add and set method writes to; before that the builder is
 * null and those calls do nothing. The has methods let the caller check the ad's assets and add
 * only the views the ad can fill. register must run last: it builds the binder from everything
 * collected and binds the ad. addIcon and addMedia share the icon: without media or image it fills
 * the media slot, and the icon slot then shows the favicon.
 */
package ru.almeto.concurrentadmodule.yandex

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder

import ru.almeto.admodule.nativead.NativeAdLoader

internal class YandexNativeAdLoader(private val nativeAd: NativeAd) : NativeAdLoader {

    /**
     * Null until createView; every setter uses a safe call, so views given earlier are dropped.
     */
    private var nativeAdViewBinderBuilder: NativeAdViewBinder.Builder? = null

    /**
     * Does nothing unless the view is a NativeAdView. Example: media and icon present gives an
     * icon view; only icon present gives a favicon, since addMedia takes the icon; no icon always
     * gives a favicon.
     */
    override fun addIcon(context: Context, container: ViewGroup, nativeAdView: ViewGroup) {
        if (nativeAdView is NativeAdView) {
            val imageView = ImageView(context)
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Without media the icon takes the media slot (see addMedia), so this slot shows the favicon
            if (nativeAd.adAssets.media == null && nativeAd.adAssets.image == null || nativeAd.adAssets.icon == null) {
                nativeAdViewBinderBuilder?.setFaviconView(imageView)
            } else {
                nativeAdViewBinderBuilder?.setIconView(imageView)
            }
        }
    }

    /**
     * Prefers a MediaView when the ad has media or an image, else puts the icon in an ImageView,
     * else adds nothing to the container.
     */
    override fun addMedia(context: Context, container: ViewGroup, nativeAdView: ViewGroup) {
        if (nativeAdView is NativeAdView) {
            if (nativeAd.adAssets.media != null || nativeAd.adAssets.image != null) {
                val mediaView = MediaView(context)
                container.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                nativeAdViewBinderBuilder?.setMediaView(mediaView)
            } else if (nativeAd.adAssets.icon != null) {
                val imageView = ImageView(context)
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                nativeAdViewBinderBuilder?.setIconView(imageView)
            }
        }
    }

    /**
     * Each call replaces the builder, so views bound to an earlier builder are no longer part of
     * what register binds.
     */
    override fun createView(context: Context): ViewGroup {
        return NativeAdView(context).also { nativeAdViewBinderBuilder = NativeAdViewBinder.Builder(it) }
    }

    /**
     * Nothing is held here that needs releasing.
     */
    override fun destroy() {}

    override fun hasAdProvider(): Boolean {
        return nativeAd.adAssets.domain != null
    }

    override fun hasAgeRestrictions(): Boolean {
        return nativeAd.adAssets.age != null
    }

    override fun hasDescription(): Boolean {
        return nativeAd.adAssets.body != null
    }

    /**
     * Feedback is offered for every ad regardless of its assets.
     */
    override fun hasFeedback(): Boolean {
        return true
    }

    override fun hasIcon(context: Context): Boolean {
        return nativeAd.adAssets.icon != null
    }

    /**
     * True also with only an icon, matching the icon fallback in addMedia.
     */
    override fun hasMedia(): Boolean {
        return nativeAd.adAssets.media != null || nativeAd.adAssets.image != null ||
                nativeAd.adAssets.icon != null
    }

    override fun hasNotification(): Boolean {
        return nativeAd.adAssets.sponsored != null
    }

    override fun hasRating(): Boolean {
        return nativeAd.adAssets.rating != null
    }

    override fun hasReviewCount(): Boolean {
        return nativeAd.adAssets.reviewCount != null
    }

    override fun hasWarning(): Boolean {
        return nativeAd.adAssets.warning != null
    }

    /**
     * Builds the binder from the collected views and binds the ad; views set after this call are
     * not part of that binder.
     */
    override fun register(nativeAdView: ViewGroup) {
        if (nativeAdView is NativeAdView) {
            nativeAdViewBinderBuilder?.build()?.apply { nativeAd.bindNativeAd(this) }
        }
    }

    override fun setAdProvider(view: TextView) {
        nativeAdViewBinderBuilder?.setDomainView(view)
    }

    override fun setAgeRestrictions(view: TextView) {
        nativeAdViewBinderBuilder?.setAgeView(view)
    }

    override fun setCallToAction(view: TextView) {
        nativeAdViewBinderBuilder?.setCallToActionView(view)
    }

    override fun setDescription(view: TextView) {
        nativeAdViewBinderBuilder?.setBodyView(view)
    }

    override fun setFeedback(view: ImageView) {
        nativeAdViewBinderBuilder?.setFeedbackView(view)
    }

    override fun setNotification(view: TextView) {
        nativeAdViewBinderBuilder?.setSponsoredView(view)
    }

    /**
     * Creates its own rating view, because the binder needs a view that implements the SDK's
     * Rating interface.
     */
    override fun setRating(context: Context, container: ViewGroup) {
        val ratingBar = YandexRatingBar(context)
        container.addView(ratingBar, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        nativeAdViewBinderBuilder?.setRatingView(ratingBar)
    }

    override fun setReviewCount(view: TextView) {
        nativeAdViewBinderBuilder?.setReviewCountView(view)
    }

    override fun setTitle(view: TextView) {
        nativeAdViewBinderBuilder?.setTitleView(view)
    }

    override fun setWarning(view: TextView) {
        nativeAdViewBinderBuilder?.setWarningView(view)
    }
}
