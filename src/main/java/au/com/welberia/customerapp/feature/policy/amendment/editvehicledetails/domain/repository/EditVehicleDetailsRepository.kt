/*
 * Declares the contract for loading, saving and validating a vehicle's details on one policy
 * asset. Each call takes the policy id, the asset id and an AmendmentAuthority, and reports its
 * outcome as a TaskResult with an AppException on failure.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.model.EditVehicleDetails

interface EditVehicleDetailsRepository {
    suspend fun getEditVehicleDetails(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority
    ): TaskResult<EditVehicleDetails, AppException>

    /**
     * Save and validate return only success or failure, so no response content is passed back to
     * the caller.
     */
    suspend fun saveEditVehicleDetails(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority,
        body: EditVehicleDetails
    ): TaskResult<Unit, AppException>

    suspend fun validateEditVehicleDetails(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority,
        body: EditVehicleDetails
    ): TaskResult<Unit, AppException>
}
