/*
 * Turns the domain EditVehicleDetails back into the response model using each input option's own
 * toDataModel mapper.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.data.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.data.model.EditVehicleDetailsResponse
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.model.EditVehicleDetails

/**
 * Only valid and the two inputs are copied, so title, header and all three tracking fields stay
 * null. A null input stays null through the safe call.
 */
fun EditVehicleDetails.toDataModel(): EditVehicleDetailsResponse {
    return EditVehicleDetailsResponse(
        valid = valid,
        regNumInput = regNumInput?.toDataModel(),
        vinNumInput = vinNumInput?.toDataModel()
    )
}
