/*
 * Builds the UI model for an AddDriver from three flags, each true only when exactly one option of
 * the driving-offence or incident-count input is selected and its value is in the matching
 * condition list.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.AddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.model.UiAddDriver

private fun OptionsInput?.getSelectedValue(): String? {
    // Value of the only selected option; null when none or more than one is selected
    return this?.options?.singleOrNull { it.selected == true }?.value
}

private fun String?.isSelectedValueInList(conditionsList: List<String>): Boolean {
    // A null receiver never matches, since the list holds only non-null strings.
    return conditionsList.any { it == this }
}

fun AddDriver.toUiModel(): UiAddDriver? {
    // Null here, or for any empty condition list below, means no UI model is produced at all.
    if (drivingOffenceInput?.options == null) return null
    if (incidentCountInput?.options == null) return null

    if (licenseConditions.isNullOrEmpty()) return null
    if (incidentOneConditions.isNullOrEmpty()) return null
    if (incidentTwoConditions.isNullOrEmpty()) return null

    val licenseOffenceCondition =
        drivingOffenceInput.getSelectedValue().isSelectedValueInList(licenseConditions)
    // Both incident flags test the same selected incident count, each against its own list.
    val licenseIncidentOneCondition =
        incidentCountInput.getSelectedValue().isSelectedValueInList(incidentOneConditions)
    val licenseIncidentTwoCondition =
        incidentCountInput.getSelectedValue().isSelectedValueInList(incidentTwoConditions)

    return UiAddDriver(
        this,
        licenseOffenceCondition,
        licenseIncidentOneCondition,
        licenseIncidentTwoCondition
    )
}
