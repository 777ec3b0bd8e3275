/*
 * Marks a tapped pin's repairer as selected and emits it together with the previously selected pin
 * to deselect.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

internal suspend fun ClaimRepairerViewModel.onRepairerMapPinSelected(repairerName: String) {
    // This is null when the same pin is tapped again.
    val unselectedMarker =
        repairersOnMap[selectedRepairerName].takeIf { selectedRepairerName != repairerName }

    selectedRepairerName = repairerName
    // If no marker matches the name, nothing is emitted, even though the selection has already
    // changed.
    repairersOnMap[repairerName]?.let {
        _screenState.emit(
            ChooseRepairerScreenState.OnRepairerSelected(selected = it, unselected = unselectedMarker)
        )
    }
}
