/*
 * Holds the data for editing a vehicle's address as a ValidationModel: a validity flag, title,
 * header, address and parking option inputs, three tracking entries and an optional no-address
 * action.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.model

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader

/**
 * Only valid must be passed, and it may be null; every other property defaults to null.
 */
data class EditVehicleAddress(
    val valid: Boolean?,
    val title: String? = null,
    val addressHeader: AmendmentsHeader? = null,
    val addressInput: OptionsInput? = null,
    val parkingOptions: OptionsInput? = null,
    val displayTracking: Tracking? = null,
    val searchAddressTracking: Tracking? = null,
    val continueTracking: Tracking? = null,
    val noAddressAction: AppAction? = null
) : ValidationModel
