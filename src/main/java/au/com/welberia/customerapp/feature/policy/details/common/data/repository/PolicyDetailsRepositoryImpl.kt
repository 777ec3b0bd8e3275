/*
 * Fetches a policy's details from the remote API, records contact-history parameters from the raw
 * response, and maps that response into the domain PolicyDetails wrapped in a TaskResult. Both
 * lookups follow the same path: the service call, then the contact-parameter update, then the
 * mapping. An exception thrown at any of these steps is handed to handleApiException, whose result
 * is returned instead.
 */
package au.com.welberia.customerapp.feature.policy.details.common.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.analytics.domain.repository.ContactHistoryPolicyParamsRepository
import au.com.welberia.customerapp.feature.policy.details.common.data.service.PolicyDetailsApiService
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.details.common.domain.repository.PolicyDetailsRepository

/**
 * Implements PolicyDetailsRepository by combining the Retrofit service with the contact-history
 * parameter repository; nothing is cached here, so each call asks the service again.
 */
class PolicyDetailsRepositoryImpl(
    private val policyDetailsApiService: PolicyDetailsApiService,
    private val contactHistoryPolicyParamsRepository: ContactHistoryPolicyParamsRepository,
) : PolicyDetailsRepository {

    override suspend fun getPolicyDetails(
        customerId: String,
        policyId: String,
        effectiveDate: String?,
        isRefresh: Boolean,
    ): TaskResult<PolicyDetails, AppException> {
        return try {
            // The repository takes customerId before policyId, but the service expects policyId
            // first, so keep this order in mind when editing either signature.
            val policyDetails = policyDetailsApiService.getPolicyDetails(policyId, customerId, effectiveDate)
            // Runs before mapping and receives the raw data model. If it throws, the catch takes
            // over and no success is returned.
            contactHistoryPolicyParamsRepository.updatePolicyContactParams(policyDetails)
            TaskResult.Success(policyDetails.toDomainModel())
        } catch (exception: Exception) {
            // Any Exception from the fetch, the update or the mapping becomes whatever failure
            // result handleApiException builds.
            handleApiException(exception)
        }
    }

    override suspend fun getPolicyDetailsByPayment(
        customerId: String,
        policyId: String,
        paymentId: String,
        isPaid: Boolean,
        isRefresh: Boolean,
        effectiveDate: String?,
    ): TaskResult<PolicyDetails, AppException> {
        return try {
            // Arguments go positionally in service order: policyId, paymentId, customerId, isPaid,
            // effectiveDate.
            val policyDetails =
                policyDetailsApiService.getPolicyDetailsByPayment(
                    policyId,
                    paymentId,
                    customerId,
                    isPaid,
                    effectiveDate,
                )
            contactHistoryPolicyParamsRepository.updatePolicyContactParams(policyDetails)
            TaskResult.Success(policyDetails.toDomainModel())
        } catch (exception: Exception) {
            handleApiException(exception)
        }
    }
}
