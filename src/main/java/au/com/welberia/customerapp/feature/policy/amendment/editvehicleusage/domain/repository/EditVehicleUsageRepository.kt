/*
 * Declares data access for the vehicle usage amendment: one call loads the form for a policy asset
 * and the other saves the edited form, both under an amendment authority.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.model.EditVehicleUsage

interface EditVehicleUsageRepository {
    suspend fun getEditVehicleUsage(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority
    ): TaskResult<EditVehicleUsage, AppException>

    /**
     * Saving reports only success or an AppException and returns no updated form.
     */
    suspend fun saveEditVehicleUsage(
        policyId: String,
        assetId: String,
        amendmentAuthority: AmendmentAuthority,
        editVehicleUsage: EditVehicleUsage
    ): TaskResult<Unit, AppException>
}
