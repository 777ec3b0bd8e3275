/*
 * Fetches a policy's mid-term amendment details draft from the edit-amendments API and maps it to
 * the PolicyDetails domain model. The call and the mapping run on an injectable dispatcher, IO by
 * default, and any Exception they throw becomes a failure result instead of reaching the caller.
 */
package au.com.welberia.customerapp.feature.policy.amendment.policydetails.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.amendment.common.data.service.EditAmendmentsApiService
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.policydetails.domain.repository.PolicyDetailsMidTermAmendmentRepository
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.mapper.toDomainModel

class PolicyDetailsMidTermAmendmentRepositoryImpl(
    private val editAmendmentsApiService: EditAmendmentsApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

) : PolicyDetailsMidTermAmendmentRepository {

    override suspend fun getPolicyDetailsDraft(
        customerId: String,
        policyId: String,
        amendmentAuthority: AmendmentAuthority
    ): TaskResult<PolicyDetails, AppException> = try {
        withContext(ioDispatcher) {
            // The service takes the policy id first and the customer id third, unlike this
            // method's own parameter order, and it needs both the authority's id and its token.
            val policyDetailsDraft = editAmendmentsApiService.getPolicyDetailsDraft(
                policyId,
                amendmentAuthority.id,
                customerId,
                amendmentAuthority.token
            )

            TaskResult.Success(policyDetailsDraft.toDomainModel())
        }
    } catch (exception: Exception) {
        // withContext rethrows inside this try, so a failure from the call or the mapping ends up
        // here, and handleApiException's result is returned.
        exception.handleApiException()
    }
}
