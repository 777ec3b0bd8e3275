/*
 * States of the add-repairer form: submit and back requests, empty or valid results for the name
 * and address fields, an all-empty case, and submission success or failure.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

sealed class AddRepairerScreenState {
    object OnSubmitRepairer : AddRepairerScreenState()
    object OnRepairerInputFieldsEmpty : AddRepairerScreenState()
    object OnBackPressed : AddRepairerScreenState()
    object OnRepairerSubmittedSuccessfully : AddRepairerScreenState()
    object OnRepairerNameEmpty : AddRepairerScreenState()
    object OnRepairerNameValid : AddRepairerScreenState()
    object OnRepairerAddressEmpty : AddRepairerScreenState()
    object OnRepairerAddressValid : AddRepairerScreenState()
    /**
     * Only failure and close carry data: the AppException that caused the failure, and whether the
     * close was confirmed.
     */
    data class OnRepairerSubmittedError(val error: AppException) : AddRepairerScreenState()
    data class OnCloseAction(val isConfirmed: Boolean) : AddRepairerScreenState()
}
