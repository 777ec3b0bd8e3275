/*
 * Declares how a claim lodgement step is loaded for a request, with success or an AppException
 * carried in a TaskResult, and how saved answers for a policy are read back as field maps grouped
 * by screen key.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementScreenKey
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStep
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStepRequest

interface ClaimLodgementStepRepository {
    suspend fun getClaimLodgementStep(claimLodgementRequest: ClaimLodgementStepRequest):
        TaskResult<ClaimLodgementStep, AppException>

    /**
     * Returns the stored values for the given policy, keyed first by screen key and then by field
     * identifier.
     */
    suspend fun getClaimLodgmentSavedDataByPolicyId(
        policyId: String
    ): Map<DataClaimLodgementScreenKey, Map<String, String>>
}
