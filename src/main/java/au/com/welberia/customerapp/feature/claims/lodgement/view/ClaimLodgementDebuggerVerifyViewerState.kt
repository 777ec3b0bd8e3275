/*
 * These are the three states the verification screen renders, and only Success carries data.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStep

sealed class ClaimLodgementDebuggerVerifyViewerState {
    object Loading : ClaimLodgementDebuggerVerifyViewerState()
    data class Success(val claimLodgementStep: ClaimLodgementStep) : ClaimLodgementDebuggerVerifyViewerState()
    /**
     * As a singleton, every Error value is the same instance.
     */
    object Error : ClaimLodgementDebuggerVerifyViewerState()
}
