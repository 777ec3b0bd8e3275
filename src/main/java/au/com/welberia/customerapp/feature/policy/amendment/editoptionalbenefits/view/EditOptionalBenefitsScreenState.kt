/*
 * Models the states of the edit-optional-benefits screen: Loading, Loaded with its data, Saving,
 * and a sealed Error branch. The Error branch separates load, save and unprocessable failures, so
 * an exhaustive when can handle each one differently.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.model.EditOptionalBenefits

sealed class EditOptionalBenefitsScreenState {
    data object Loading : EditOptionalBenefitsScreenState()

    /**
     * Loaded is a plain class, not a data class, so two instances compare equal only when they are
     * the same object.
     */
    class Loaded(val data: EditOptionalBenefits) : EditOptionalBenefitsScreenState()

    sealed class Error : EditOptionalBenefitsScreenState() {
        data class ErrorSaveFlow(val appException: AppException) : Error()

        data class ErrorLoadingFlow(val appException: AppException) : Error()

        data class ErrorUnprocessableFlow(val unprocessableException: AppException.UnprocessableException) : Error()
    }

    data object Saving : EditOptionalBenefitsScreenState()
}
