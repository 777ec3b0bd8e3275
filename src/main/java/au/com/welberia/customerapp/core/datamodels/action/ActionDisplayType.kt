/*
 * Maps display-style strings to enum constants.
 */
package au.com.welberia.customerapp.core.datamodels.action

enum class ActionDisplayType(val value: String) {
    Primary("PRIMARY"),

    Tertiary("TERTIARY"),

    Link("LINK"),

    Card("CARD");

    companion object {
        /**
         * Matches the case-sensitive value string, not the constant name; null or unmatched input
         * returns null.
         */
        fun safeValueOf(name: String?) : ActionDisplayType? {
            for (enum in values()) {
                if (enum.value == name)
                    return enum
            }
            return null
        }
    }
}
