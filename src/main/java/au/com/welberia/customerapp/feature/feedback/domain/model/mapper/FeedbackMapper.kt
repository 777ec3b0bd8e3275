/*
 * Converts the feedback data-layer models into domain models. The result mapper copies its three
 * text fields across, and the request mapper rebuilds the request field by field, handing its
 * category to the category mapper below.
 */
package au.com.welberia.customerapp.feature.feedback.domain.model.mapper

import au.com.welberia.customerapp.feature.feedback.data.model.DataFeedbackCategory
import au.com.welberia.customerapp.feature.feedback.data.model.DataFeedbackRequest
import au.com.welberia.customerapp.feature.feedback.data.model.DataFeedbackResult
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackCategory
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackRequest
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackResult

fun DataFeedbackResult.toDomainModel(): FeedbackResult {
    return FeedbackResult(
        header = header,
        body = body,
        button = button
    )
}

fun DataFeedbackRequest.toDomainModel(): FeedbackRequest {
    return FeedbackRequest(
        feedback = feedback,
        includeDetails = includeDetails,
        feedbackCategory = feedbackCategory.toDomainModel()
    )
}

fun DataFeedbackCategory.toDomainModel(): FeedbackCategory {
    // The when lists all four data categories with no else branch, so adding a data constant stops
    // compilation until it is mapped to a domain constant.
    return when (this) {
        DataFeedbackCategory.APP_HELP -> FeedbackCategory.APP_HELP
        DataFeedbackCategory.BUG_OR_PROBLEM -> FeedbackCategory.BUG_OR_PROBLEM
        DataFeedbackCategory.IDEA_OR_SUGGESTION -> FeedbackCategory.IDEA_OR_SUGGESTION
        DataFeedbackCategory.DEFAULT -> FeedbackCategory.DEFAULT
    }
}
