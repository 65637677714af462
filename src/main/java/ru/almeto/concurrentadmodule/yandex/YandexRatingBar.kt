/*
 * A small-style rating bar implementing the Yandex Rating interface, so the native ad binder can
 * fill it with the ad's rating.
 */
package ru.almeto.concurrentadmodule.yandex

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRatingBar

import com.yandex.mobile.ads.nativeads.Rating

class YandexRatingBar : AppCompatRatingBar, Rating {

    constructor(context: Context) : super(context, null, android.R.attr.ratingBarStyleSmall)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, android.R.attr.ratingBarStyleSmall)
}
