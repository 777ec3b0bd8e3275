/*
 * Enumerates the feedback categories and adds a lookup by name.
 */
package au.com.welberia.customerapp.feature.feedback.domain.model

enum class FeedbackCategory {
    APP_HELP,
    IDEA_OR_SUGGESTION,
    BUG_OR_PROBLEM,
    DEFAULT;
    companion object {
        /**
         * Unlike valueOf, this returns null instead of throwing when no name matches, and the
         * match is case-sensitive.
         */
        fun valueOfOrNull(value: String): FeedbackCategory? {
            return FeedbackCategory.values().find { it.name == value }
        }
    }
}
