/*
 * Declares the data source the use cases call to load and to save a vehicle address amendment,
 * keyed by policy id, asset id and an amendment authority.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.model.EditVehicleAddress

interface EditVehicleAddressRepository {
    /**
     * Loads the model for one asset on one policy and reports the outcome as a TaskResult, either
     * the model or an AppException.
     */
    suspend fun getEditVehicleAddress(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority
    ): TaskResult<EditVehicleAddress, AppException>

    /**
     * Sends the edited model back; success carries Unit, so callers learn only whether the save
     * worked.
     */
    suspend fun saveEditVehicleAddress(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority,
        editVehicleAddress: EditVehicleAddress
    ): TaskResult<Unit, AppException>
}
