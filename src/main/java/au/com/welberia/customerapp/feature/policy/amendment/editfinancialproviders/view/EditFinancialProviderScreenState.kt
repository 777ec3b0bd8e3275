/*
 * Models the edit-finance-provider screen as a closed set of states: loading, loaded with domain
 * data, saving, saved and three kinds of error. Because the class is sealed, a `when` expression
 * over it must handle every state.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.EditFinancialProviders

sealed class EditFinancialProviderScreenState {
    object Loading : EditFinancialProviderScreenState()

    data class Loaded(val data: EditFinancialProviders) : EditFinancialProviderScreenState()

    object Saving : EditFinancialProviderScreenState()

    object Saved : EditFinancialProviderScreenState()

    sealed class Error : EditFinancialProviderScreenState() {
        data class ErrorLoadingFlow(val appException: AppException) : Error()

        data class ErrorSaveFlow(val appException: AppException) : Error()

        /**
         * Holds the narrower UnprocessableException subtype, so handlers read it without a cast.
         */
        data class ErrorUnprocessableFlow(val unprocessableException: AppException.UnprocessableException) : Error()
    }
}
