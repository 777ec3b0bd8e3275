/*
 * Maps a case-insensitive screen type string, such as "Popup", to its constant, and falls back to
 * FULLSCREEN for null or unrecognised input.
 */
package au.com.welberia.customerapp.core.datamodels.message

enum class ConditionalMessageScreenType(val value: String) {
    FULLSCREEN("fullscreen"),
    POPUP("popup");

    companion object {
        fun safeValueOf(value: String?): ConditionalMessageScreenType {
            return values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: FULLSCREEN
        }
    }
}
