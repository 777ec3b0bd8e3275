/*
 * Holds the editable vehicle details as one value: a validity flag, title, header, the
 * registration and VIN inputs, and three tracking payloads. Every field except valid defaults to
 * null, so a request can be built with only the inputs set.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.model

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader

/**
 * showRegistrationInput is not set by the response mapper, so it stays null unless a caller
 * assigns it.
 */
data class EditVehicleDetails(
    val valid: Boolean?,
    val title: String? = null,
    val headerField: AmendmentsHeader? = null,
    val regNumInput: OptionsInput? = null,
    val vinNumInput: OptionsInput? = null,
    val displayTracking: Tracking? = null,
    val continueTracking: Tracking? = null,
    val removeTracking: Tracking? = null,
    val showRegistrationInput: Boolean? = null
): ValidationModel
