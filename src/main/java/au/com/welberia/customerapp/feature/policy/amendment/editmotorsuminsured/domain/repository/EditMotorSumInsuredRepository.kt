/*
 * Declares the data access behind the sum-insured use cases: one fetch and one save, each
 * addressed by policy id, asset id, amendment id and token.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.model.EditMotorSumInsured

interface EditMotorSumInsuredRepository {

    /**
     * Both methods hand back failures as AppException values inside TaskResult. Callers branch on
     * the result rather than on a thrown error.
     */
    suspend fun getEditSumInsured(
        policyId: String?,
        assetId: String?,
        amendmentId: String,
        token: String,
    ): TaskResult<EditMotorSumInsured, AppException>

    suspend fun saveEditSumInsured(
        policyId: String?,
        assetId: String?,
        amendmentId: String,
        token: String,
        body: EditMotorSumInsured,
    ): TaskResult<Unit, AppException>
}
