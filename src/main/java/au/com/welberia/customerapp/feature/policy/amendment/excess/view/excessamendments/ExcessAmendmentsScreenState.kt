/*
 * Lists the states of the excess amendments screen: loading, loaded, saving, saved and a family of
 * errors. Because the class is sealed, a `when` over it can cover every state without an else
 * branch.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.view.excessamendments

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

sealed class ExcessAmendmentsScreenState {

    object Loading : ExcessAmendmentsScreenState()

    object Loaded : ExcessAmendmentsScreenState()

    /**
     * Errors are split by the step that failed (loading or saving), with unprocessable cases kept
     * separate.
     */
    sealed class Error : ExcessAmendmentsScreenState() {

        data class UnprocessableFlow(
            val unprocessableException: AppException.UnprocessableException
        ) : Error()

        data class ErrorLoadingFlow(
            val appException: AppException
        ) : Error()

        data class ErrorSaveFlow(
            val appException: AppException
        ) : Error()
    }

    object Saving : ExcessAmendmentsScreenState()

    object Saved : ExcessAmendmentsScreenState()
}
