/*
 * Declares suspending calls to load and save a policy's GST details under a given amendment
 * authority. Each call returns a TaskResult that holds either the value or an AppException.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.model.EditGST

interface EditGSTRepository {
    suspend fun getGST(policyId: String, amendmentAuthority: AmendmentAuthority): TaskResult<EditGST, AppException>
    /**
     * Success carries Unit, so callers learn only whether the save succeeded.
     */
    suspend fun saveGST(policyId: String, amendmentAuthority: AmendmentAuthority, body: EditGST): TaskResult<Unit, AppException>
}
