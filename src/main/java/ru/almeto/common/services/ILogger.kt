/*
 * Logging contract; errors take either a message with details or a throwable.
 */
package ru.almeto.common.services

interface ILogger {
    fun logInformation(text: String)
    fun logWarning(text: String)
    fun logDebug(text: String)
    fun logError(text: String, details: String? = null)
    fun logError(e: Throwable, text: String? = null)
}
