/*
 * Turns the caller's feedback text, details flag and category into a domain FeedbackRequest and
 * posts it through the repository, returning the repository's TaskResult of FeedbackResult or
 * AppException.
 */
package au.com.welberia.customerapp.feature.feedback.domain.usecase

import au.com.welberia.customerapp.common.defaultFailure
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.feedback.data.repository.FeedbackRepository
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackCategory
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackRequest
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackResult

import java.util.concurrent.CancellationException

class PostFeedbackUseCase(
    private val feedbackRepository: FeedbackRepository
) {
    suspend operator fun invoke(
        feedback: String,
        includeDetails: Boolean,
        feedbackCategory: FeedbackCategory
    ): TaskResult<FeedbackResult, AppException> {
        // Cancellation is caught and rethrown here; any other exception thrown by the repository still
        // propagates to the caller.
        return try {
            // The request is built here so callers pass plain values and never construct the
            // domain model themselves.
            val request = FeedbackRequest(
                feedback = feedback,
                includeDetails = includeDetails,
                feedbackCategory = feedbackCategory
            )
            // The repository reports success and failure alike as a TaskResult, and it is returned
            // exactly as received.
            feedbackRepository.postFeedback(request)
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation keep unwinding to the calling scope instead
            // of being swallowed.
            throw e
        }
    }
}
