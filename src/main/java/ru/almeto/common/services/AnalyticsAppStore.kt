/*
 * Maps store identifier strings to app stores; any string without an exact, case-sensitive match
 * resolves to Other.
 */
package ru.almeto.common.services

enum class AnalyticsAppStore(val value: String) {
    GooglePlay("GooglePlay"),
    Rustore("Rustore"),
    Samsung("Samsung"),
    Huawei("Huawei"),
    Xiaomi("Xiaomi"),
    Other("Other");

    companion object {
        fun getByValue(value: String) = AnalyticsAppStore.entries.find{ it.value == value } ?: Other
    }
}
