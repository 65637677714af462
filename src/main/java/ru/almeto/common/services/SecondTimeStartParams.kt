/*
 * Serializable payload carrying the whole days since first open.
 */
package ru.almeto.common.services

import kotlinx.serialization.Serializable

@Serializable
data class SecondTimeStartParams(val days: Long)
