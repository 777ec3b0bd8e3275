/*
 * Declares how a driver being added during a policy amendment is validated. The result is either
 * the resulting VehicleDriver or an AppException, wrapped in a TaskResult.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.AddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.VehicleDriver

interface AddDriversRepository {
    /**
     * Takes the same policy, asset, amendment id and token keys as EditVehicleDriversRepository,
     * plus the AddDriver body to validate.
     */
    suspend fun validateAddDrivers(
        policyId: String,
        assetId: String,
        amendmentId: String,
        token: String,
        body: AddDriver,
    ): TaskResult<VehicleDriver, AppException>
}
