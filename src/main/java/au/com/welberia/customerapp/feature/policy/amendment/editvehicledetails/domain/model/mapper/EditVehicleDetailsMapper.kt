package au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.data.model.EditVehicleDetailsResponse
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.model.EditVehicleDetails

/**
 * A null nested object stays null through the safe calls; showRegistrationInput is not copied, so
 * it keeps its null default.
 */
internal fun EditVehicleDetailsResponse.toDomainModel(): EditVehicleDetails {
    return EditVehicleDetails(
        valid = valid,
        title = title,
        headerField = headerField?.toDomainModel(),
        regNumInput = regNumInput?.toDomainModel(),
        vinNumInput = vinNumInput?.toDomainModel(),
        displayTracking = displayTracking,
        continueTracking = continueTracking,
        removeTracking = removeTracking
    )
}
