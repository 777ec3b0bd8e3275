/*
 * Declares the two feedback operations, sending a request and fetching the category choices. Each
 * returns a TaskResult that carries either the value or an AppException.
 */
package au.com.welberia.customerapp.feature.feedback.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackRequest
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackResult

interface FeedbackRepository {
    suspend fun postFeedback(feedback: FeedbackRequest): TaskResult<FeedbackResult, AppException>
    suspend fun getFeedbackCategoryOptions(): TaskResult<OptionsInput, AppException>
}
