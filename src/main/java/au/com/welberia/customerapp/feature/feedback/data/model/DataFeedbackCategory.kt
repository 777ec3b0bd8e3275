/*
 * Categories a feedback request can carry in its feedback_category field.
 */
package au.com.welberia.customerapp.feature.feedback.data.model

enum class DataFeedbackCategory {
	APP_HELP, IDEA_OR_SUGGESTION, BUG_OR_PROBLEM, DEFAULT
}
