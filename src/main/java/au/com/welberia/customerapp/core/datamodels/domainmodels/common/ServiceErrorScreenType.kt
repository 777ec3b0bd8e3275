/*
 * Maps a screen type string to a constant, ignoring case; safeValueOf returns FULLSCREEN for null
 * or unknown values.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.common

enum class ServiceErrorScreenType(val value: String) {
    FULLSCREEN("fullscreen"),
    POPUP("popup");

    companion object {
        fun safeValueOf(value: String?) =
            ServiceErrorScreenType.values().firstOrNull { it.value.equals(value, ignoreCase = true) }
                ?: FULLSCREEN
    }
}
