/*
 * Lists the states the feedback view model publishes: loading, a posted result, loaded options, a
 * failure, or which form inputs failed validation.
 */
package au.com.welberia.customerapp.feature.feedback.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackResult

sealed class FeedbackState {
    object Loading : FeedbackState()
    data class Success(val response: FeedbackResult) : FeedbackState()
    data class OptionsLoaded(val feedbackOptions: FeedbackOptionsUiModel) : FeedbackState()
    data class Error(val appException: AppException) : FeedbackState()
    /**
     * Each flag marks one missing input; the view model never emits both as false.
     */
    data class InputAndCategoryValidationError(
        val inputError: Boolean,
        val categoryError: Boolean
    ) : FeedbackState()
}
