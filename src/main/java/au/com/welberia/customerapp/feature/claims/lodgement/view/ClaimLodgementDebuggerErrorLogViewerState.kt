/*
 * Lists the three states of the error log screen: loading, empty, or success carrying the error
 * log items to show, one row per item.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementErrorLogItem

sealed class ClaimLodgementDebuggerErrorLogViewerState {
    data class Success(val claimLodgementData: List<ClaimLodgementErrorLogItem>) : ClaimLodgementDebuggerErrorLogViewerState()
    object Loading : ClaimLodgementDebuggerErrorLogViewerState()
    object Empty : ClaimLodgementDebuggerErrorLogViewerState()
}
