package au.com.welberia.customerapp.feature.policy.amendment.policydetails.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails

/**
 * The caller must supply an amendment authority. Its id and token go with the request, so the
 * draft can only be read within an authorised amendment.
 */
interface PolicyDetailsMidTermAmendmentRepository {

    /**
     * Get the policy details draft.
     *
     * @param customerId the customer id.
     * @param policyId the policy id.
     * @param amendmentAuthority [AmendmentAuthority] the amendment authority.
     * @return [TaskResult] [PolicyDetails] the policy details draft or [AppException].
     */
    suspend fun getPolicyDetailsDraft(
        customerId: String,
        policyId: String,
        amendmentAuthority: AmendmentAuthority
    ): TaskResult<PolicyDetails, AppException>
}
