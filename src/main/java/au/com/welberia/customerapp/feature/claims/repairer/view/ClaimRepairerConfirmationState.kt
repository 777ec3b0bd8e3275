/*
 * Lists every state the confirmation fragment reacts to: loading, loaded data, a full-screen
 * error, and one-off events for an action, going back and closing the flow. The fragment's when
 * handles each one, so a new state needs a branch there too.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerConfirmationData

sealed interface ClaimRepairerConfirmationState {
    object Loading : ClaimRepairerConfirmationState
    data class DynamicDataLoaded(
        val data: ClaimRepairerConfirmationData
    ) : ClaimRepairerConfirmationState
    data class Error(val error: AppException) : ClaimRepairerConfirmationState

    data class OnAction(val action: AppAction) : ClaimRepairerConfirmationState

    object OnBackPressed : ClaimRepairerConfirmationState


    object OnCloseFlow : ClaimRepairerConfirmationState
}
