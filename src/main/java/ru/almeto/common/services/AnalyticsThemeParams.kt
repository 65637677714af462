/*
 * Serializable holder for one theme string, encoded as a single field.
 */
package ru.almeto.common.services

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsThemeParams(val theme: String)
