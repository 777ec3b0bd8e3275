/*
 * Contract for loading and submitting the summary of changes for one amendment on a policy. Both
 * calls need the amendment authority and return a TaskResult instead of throwing.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsSuccess
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.model.EditAmendmentsSummaryOfChanges

interface SummaryOfChangesRepository {
    /**
     * Fetches the summary shown before submission; the use case passes its assetId argument here
     * as amendmentId.
     */
    suspend fun getAmendments(policyId: String, amendmentId: String, amendmentAuthority: AmendmentAuthority): TaskResult<EditAmendmentsSummaryOfChanges, AppException>
    /**
     * Submits the amendment identified by the same policyId/amendmentId pair that was fetched.
     */
    suspend fun postAmendments(policyId: String, amendmentId: String, amendmentAuthority: AmendmentAuthority): TaskResult<AmendmentsSuccess, AppException>
}
