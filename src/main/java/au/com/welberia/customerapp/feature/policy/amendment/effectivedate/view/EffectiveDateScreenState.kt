/*
 * Models what the effective-date screen can show: loading, loaded with its UI model, saving, or
 * one of three errors that each carry their exception.
 */
package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

sealed class EffectiveDateScreenState {
    object Loading : EffectiveDateScreenState()
    data class Loaded(val data : EffectiveDateUiModel) : EffectiveDateScreenState()
    object Saving : EffectiveDateScreenState()

    /**
     * Nesting the errors under Error lets a when match all three at once or each one separately;
     * the unprocessable case holds the narrower UnprocessableException type.
     */
    sealed class Error : EffectiveDateScreenState() {
        data class ErrorLoadingFlow(val appException: AppException) : Error()
        data class ErrorSaveFlow(val appException: AppException) : Error()
        data class ErrorUnprocessableFlow(val unprocessableException : AppException.UnprocessableException
        ) : Error()


    }
}
