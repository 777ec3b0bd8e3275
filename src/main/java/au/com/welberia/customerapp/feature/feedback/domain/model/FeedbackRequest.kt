/*
 * Domain form of a feedback submission, mapped to DataFeedbackRequest before it is posted.
 */
package au.com.welberia.customerapp.feature.feedback.domain.model

data class FeedbackRequest(
    val feedback: String,
    val includeDetails: Boolean,
    val feedbackCategory: FeedbackCategory,
)
