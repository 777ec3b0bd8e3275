/*
 * Describes every state the edit sum insured screen can be in as a sealed hierarchy, so a when
 * over it must handle loading, saving, loaded data and each error.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.model.EditMotorSumInsured

sealed class EditMotorSumInsuredScreenState {

    object Loading : EditMotorSumInsuredScreenState()

    object Saving : EditMotorSumInsuredScreenState()

    data class Loaded(val data: EditMotorSumInsured) : EditMotorSumInsuredScreenState()

    /**
     * Nesting the errors lets callers catch all of them in one branch or split them by flow; the
     * unprocessable case keeps the narrower exception type.
     */
    sealed class Error : EditMotorSumInsuredScreenState() {
        data class ErrorLoadingFlow(val appException: AppException) : Error()
        data class ErrorUnprocessableFlow(val unprocessableException: AppException.UnprocessableException) : Error()
        data class ErrorSaveFlow(val appException: AppException) : Error()
    }
}
