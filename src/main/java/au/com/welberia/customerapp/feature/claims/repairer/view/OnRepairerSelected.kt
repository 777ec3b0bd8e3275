/*
 * Handles a repairer picked from the list. An address entry only recentres the map. A repairer
 * becomes the selection and is emitted with the previous pin to deselect.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairer
import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerType

import com.google.android.gms.maps.model.LatLng

internal suspend fun ClaimRepairerViewModel.onRepairerSelected(claimRepairer: ClaimRepairer) {

    if (claimRepairer.repairerType == RepairerType.Address) {
        _screenState.emit(
            ChooseRepairerScreenState.OnAddressSelected(
                LatLng(
                    claimRepairer.latitude,
                    claimRepairer.longitude
                )
            )
        )
        // Returning here leaves the current selection and tracking untouched for address entries.
        return
    }

    val name = claimRepairer.name
    val unselectedPin = if (name != selectedRepairerName) repairersOnMap[selectedRepairerName] else null
    selectedRepairerName = name
    _screenState.emit(
        ChooseRepairerScreenState.OnRepairerSelected(
            claimRepairer,
            unselectedPin
        )
    )

    // Tracking is sent only when the repairer carries a select-tracking value.
    claimRepairer.selectTracking?.let(tracker::trackTracking)
}
