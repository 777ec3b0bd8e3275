/*
 * Exposes the repository's feedback category options lookup as one invokable use case, passing its
 * TaskResult of options or AppException through with no mapping or extra error handling.
 */
package au.com.welberia.customerapp.feature.feedback.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.feature.feedback.data.repository.FeedbackRepository

class FeedbackCategoryOptionsUseCase(
    private val feedbackRepository: FeedbackRepository
) {
    suspend operator fun invoke(): TaskResult<OptionsInput, AppException> {
        return feedbackRepository.getFeedbackCategoryOptions()
    }
}
