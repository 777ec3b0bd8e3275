/*
 * Lists the states the saved-data viewer renders: Loading, Empty, or Success carrying each screen
 * key's saved field names and values. Because the class is sealed, the fragment's when covers
 * every case.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementScreenKey

sealed class ClaimLodgementDebuggerStorageViewerState {
    object Loading : ClaimLodgementDebuggerStorageViewerState()

    object Empty : ClaimLodgementDebuggerStorageViewerState()

    data class Success(
        val claimLodgementData: Map<ClaimLodgementScreenKey, Map<String, String>>
    ) : ClaimLodgementDebuggerStorageViewerState()
}
