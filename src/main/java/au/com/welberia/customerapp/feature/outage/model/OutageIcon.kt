/*
 * Parses outage icon names from strings without throwing.
 */
package au.com.welberia.customerapp.feature.outage.model

enum class OutageIcon {
    ICON_SCHEDULE_MAINTENANCE;

    companion object {
        /**
         * A null or unmatched name falls back to ICON_SCHEDULE_MAINTENANCE, and the match is
         * case-sensitive.
         */
        fun safeValueOf(value: String?): OutageIcon {
            return entries.find { it.name == value } ?: ICON_SCHEDULE_MAINTENANCE
        }
    }
}
