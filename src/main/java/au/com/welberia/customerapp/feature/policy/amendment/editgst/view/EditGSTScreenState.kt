/*
 * Models the edit GST screen as a closed set of states (loading, loaded data, saving, saved
 * success message, and errors split by load, save or unprocessable failure), so a `when` used as
 * an expression over it must cover every case.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editgst.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.model.EditGSTSuccessMessage

sealed class EditGSTScreenState {
    class Loaded(
        val uiEditGST: UIEditGST
    ) : EditGSTScreenState()

    class Saved(
        val successScreenResponse: EditGSTSuccessMessage
    ) : EditGSTScreenState()

    object Loading : EditGSTScreenState()

    object Saving : EditGSTScreenState()

    sealed class Error : EditGSTScreenState() {
        data class ErrorSaveFlow(val appException: AppException) : Error()

        data class ErrorLoadingFlow(val appException: AppException) : Error()

        /**
         * Holds the narrower UnprocessableException type, so handlers can use it without a cast.
         */
        data class ErrorUnprocessableFlow(val unprocessableException: AppException.UnprocessableException) : Error()
    }
}
