/*
 * Loads a customer's policy page from the API on the injected dispatcher, I/O by default, and
 * wraps the mapped domain model in TaskResult. The raw API content goes to the contact-history
 * repository before mapping. Any exception from the call, the contact update or the mapping
 * becomes the error result through handleApiException.
 */
package au.com.welberia.customerapp.feature.policy.common.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.analytics.domain.repository.ContactHistoryPolicyParamsRepository
import au.com.welberia.customerapp.feature.policy.common.data.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.common.data.service.PoliciesRequestOrigin
import au.com.welberia.customerapp.feature.policy.common.data.service.PolicyApiService
import au.com.welberia.customerapp.feature.policy.common.domain.model.Policies
import au.com.welberia.customerapp.feature.policy.common.domain.repository.PoliciesRepository

class PoliciesRepositoryImpl(
    private val policyApiService: PolicyApiService,
    private val contactHistoryPolicyParamsRepository: ContactHistoryPolicyParamsRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PoliciesRepository {

    override suspend fun getPolicies(
        customerId: String,
        includeActive: Boolean,
        includeCancelled: Boolean,
        origin: PoliciesRequestOrigin
    ): TaskResult<Policies, AppException> = try {
        // Both the API call and the contact update run on this dispatcher, not on the caller's
        // context.
        withContext(dispatcher) {
            val policies = policyApiService.getPolicies(
                customerId,
                includeActive,
                includeCancelled,
                origin.str
            )

            // Receives the unmapped API content, and a failure here yields an error even after a
            // successful fetch.
            contactHistoryPolicyParamsRepository.updatePolicyContactParams(policies.content)
            TaskResult.Success(policies.toDomainModel())
        }
    } catch (e: Exception) {
        handleApiException(e)
    }
}
