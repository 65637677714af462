/*
 * Concrete decorator whose fallback consent info grants advertising and analytics, used before any
 * choice is cached.
 */
package ru.almeto.common.consent.main

import ru.almeto.common.consent.BaseConsentDecorator
import ru.almeto.common.consent.ConsentInfo
import ru.almeto.common.consent.ConsentServiceType

class CommonConsentDecorator(privacyVersion:Int, consentServiceType: ConsentServiceType): BaseConsentDecorator(privacyVersion, consentServiceType)
{
    override fun createConsentInfo(): ConsentInfo = CommonConsentInfo()
}
