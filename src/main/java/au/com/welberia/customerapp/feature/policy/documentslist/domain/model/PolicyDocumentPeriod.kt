package au.com.welberia.customerapp.feature.policy.documentslist.domain.model

/**
 * Enum class to hold the types of period which are used to group the policy documents.
 *
 * @property value The value associated with the period.
 */
enum class PolicyDocumentPeriod(val value: String) {
    ALL("All"),
    CURRENT("Current"),
    UPCOMING("Upcoming"),
    PREVIOUS("Previous"),
    /**
     * LATEST's value is a full sentence, so only a group type string equal to that exact text
     * parses to LATEST.
     */
    LATEST("Only your latest document is available");

    companion object {
        /**
         * Parses a string to its corresponding [PolicyDocumentPeriod] value, defaulting to [PolicyDocumentPeriod.PREVIOUS] if no match is found.
         *
         * @param period The string to be matched with a [PolicyDocumentPeriod] value.
         * @return The matching [PolicyDocumentPeriod] value or [PolicyDocumentPeriod.PREVIOUS] if no match is found.
         */
        fun safeValueOf(period: String): PolicyDocumentPeriod {
            // Matching is exact and case-sensitive on value, not name, so "current" or "CURRENT"
            // falls back to PREVIOUS.
            return values().firstOrNull { it.value == period } ?: PolicyDocumentPeriod.PREVIOUS
        }
    }
}
