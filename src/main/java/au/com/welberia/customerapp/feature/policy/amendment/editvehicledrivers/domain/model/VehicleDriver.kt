/*
 * Immutable domain model of one vehicle driver, with name parts and OptionsInput selections for
 * details, offences and incidents.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model

import au.com.welberia.customerapp.core.datamodels.option.OptionsInput

/**
 * Every field is nullable, so callers must handle any missing value, including the removable flag.
 */
data class VehicleDriver(
    val id: String?,
    val nameSuffix: String?,
    val firstName: String?,
    val lastName: String?,
    val dateOfBirth: OptionsInput?,
    val licenceAge: OptionsInput?,
    val gender: OptionsInput?,
    val drivingOffenceInput: OptionsInput?,
    val drivingOffenceDetails: DrivingOffenceQuestion?,
    val incidentCount: OptionsInput?,
    val incidentDetails: List<IncidentQuestion>?,
    val removable: Boolean?
)
