/*
 * Defines loading and saving of a vehicle's driver list within a policy amendment. Both calls
 * report failure as an AppException inside TaskResult instead of throwing.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.EditVehicleDrivers

interface EditVehicleDriversRepository {
    /**
     * The amendmentId and token are the pair the use cases read from the amendment authority
     * cache.
     */
    suspend fun getEditVehicleDrivers(
        policyId: String,
        assetId: String,
        amendmentId: String,
        token: String,
    ): TaskResult<EditVehicleDrivers, AppException>

    /**
     * Sends the whole EditVehicleDrivers model back; success carries no value, only Unit.
     */
    suspend fun saveEditVehicleDrivers(
        policyId: String,
        assetId: String,
        amendmentId: String,
        token: String,
        editVehicleDrivers: EditVehicleDrivers,
    ): TaskResult<Unit, AppException>
}
