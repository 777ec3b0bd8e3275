/*
 * Converts feedback domain models into their data-layer counterparts before they are posted by the
 * service. The request mapper hands its category to the enum mapper, so every domain category
 * needs a data match.
 */
package au.com.welberia.customerapp.feature.feedback.data.model.mapper

import au.com.welberia.customerapp.feature.feedback.data.model.DataFeedbackCategory
import au.com.welberia.customerapp.feature.feedback.data.model.DataFeedbackRequest
import au.com.welberia.customerapp.feature.feedback.data.model.DataFeedbackResult
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackCategory
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackRequest
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackResult

internal fun FeedbackResult.toDataModel() = DataFeedbackResult(header, body, button)

internal fun FeedbackRequest.toDataModel() =
    DataFeedbackRequest(
        feedback = feedback,
        includeDetails = includeDetails,
        feedbackCategory = feedbackCategory.toDataModel()
    )

/**
 * This is an exhaustive when with no else branch, so adding a FeedbackCategory constant without a
 * branch here stops compilation instead of mapping silently.
 */
internal fun FeedbackCategory.toDataModel(): DataFeedbackCategory = when (this) {
    FeedbackCategory.APP_HELP ->
        DataFeedbackCategory.APP_HELP

    FeedbackCategory.BUG_OR_PROBLEM ->
        DataFeedbackCategory.BUG_OR_PROBLEM

    FeedbackCategory.IDEA_OR_SUGGESTION ->
        DataFeedbackCategory.IDEA_OR_SUGGESTION

    FeedbackCategory.DEFAULT ->
        DataFeedbackCategory.DEFAULT
}
