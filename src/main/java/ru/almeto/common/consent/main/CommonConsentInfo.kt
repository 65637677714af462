/*
 * Mutable pair of consent flags, both true by default.
 */
package ru.almeto.common.consent.main

import ru.almeto.common.consent.ConsentInfo

class CommonConsentInfo(
    var advertising:Boolean = true
    , var analytics: Boolean=true
): ConsentInfo {
    override fun getAdvertisingStatus(): Boolean = advertising

    override fun getAnalyticsStatus(): Boolean = analytics

    /**
     * Only non-null arguments overwrite a flag; for example, (false, null) changes advertising and
     * leaves analytics as it was.
     */
    override fun updateStatuses(advertisingStatus: Boolean?, analyticsStatus: Boolean?){
        advertisingStatus?.let{
            advertising = it
        }

        analyticsStatus?.let{
            analytics = it
        }
    }
}
