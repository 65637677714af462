/*
 * Serializable payload that logAppStore encodes to JSON for the AppStore event.
 */
package ru.almeto.common.services

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsAppStoreParams(val appStore: AnalyticsAppStore)
