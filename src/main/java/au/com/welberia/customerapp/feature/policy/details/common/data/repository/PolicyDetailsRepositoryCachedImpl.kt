/*
 * Serves policy details from two in-memory maps, one for plain lookups and one for
 * payment-specific lookups, and calls the API service when no entry exists or a refresh is
 * requested. Each method holds its own mutex for the whole lookup, so concurrent callers of the
 * same method wait and may then hit the entry the first caller stored. A fetched response is
 * passed to the contact history repository, then mapped and cached. Exceptions become a result
 * through handleApiException.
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
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PolicyDetailsRepositoryCachedImpl(
    private val policyDetailsApiService: PolicyDetailsApiService,
    private val policyDetailsCache: MutableMap<String, PolicyDetails>,
    private val policyDetailsByPaymentCache: MutableMap<String, PolicyDetails>,
    private val contactHistoryPolicyParamsRepository: ContactHistoryPolicyParamsRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PolicyDetailsRepository {

    private val getPolicyDetailsMutex = Mutex()
    private val getPolicyDetailsByPaymentMutex = Mutex()

    /**
     * Joins with an empty separator, so callers needing distinct boundaries add their own, as the
     * payment lookup does.
     */
    private fun createCacheKey(vararg keys: String): String = keys.joinToString("")

    override suspend fun getPolicyDetails(
        customerId: String,
        policyId: String,
        effectiveDate: String?,
        isRefresh: Boolean,
    ): TaskResult<PolicyDetails, AppException> =
        getPolicyDetailsMutex.withLock {
            // A null effectiveDate becomes empty, so ("P1", null) gives key "P1".
            val cacheKey = createCacheKey(policyId, effectiveDate.orEmpty())
            // The early return leaves the whole method, and withLock still releases the mutex.
            policyDetailsCache[cacheKey]
                ?.takeIf { !isRefresh }
                ?.let { details ->
                    return TaskResult.Success(details)
                }

            try {
                // The API call runs on ioDispatcher while the mutex is still held, so waiting
                // callers block until this fetch ends.
                withContext(ioDispatcher) {
                    val details = policyDetailsApiService.getPolicyDetails(
                        policyId,
                        customerId,
                        effectiveDate
                    )
                    // If this update throws, nothing is cached and the exception reaches the catch
                    // below.
                    contactHistoryPolicyParamsRepository.updatePolicyContactParams(details)
                    TaskResult.Success(
                        details.toDomainModel().apply {
                            // Only a successful fetch writes the cache, so a failure leaves any
                            // earlier entry in place.
                            policyDetailsCache[cacheKey] = this
                        }
                    )
                }
            } catch (e: Exception) {
                handleApiException(e)
            }
        }


    override suspend fun getPolicyDetailsByPayment(
        customerId: String,
        policyId: String,
        paymentId: String,
        isPaid: Boolean,
        isRefresh: Boolean,
        effectiveDate: String?,
    ): TaskResult<PolicyDetails, AppException> = getPolicyDetailsByPaymentMutex.withLock {
        // Entries are keyed by policy id, payment id, paid flag and effective date, so a cached
        // result is returned only for the same request until isRefresh forces a new call.
        val cacheKey = createCacheKey(policyId, "|", paymentId, "|", isPaid.toString(), "|", effectiveDate.orEmpty())
        // With paymentId "PAY9", isPaid true and a null effectiveDate, policy "P1" gives key
        // "P1|PAY9|true|".
        policyDetailsByPaymentCache[cacheKey]
            ?.takeIf { !isRefresh }
            ?.let { return TaskResult.Success(it) }

        try {
            withContext(ioDispatcher) {
                val apiResult = policyDetailsApiService.getPolicyDetailsByPayment(
                    policyId,
                    paymentId,
                    customerId,
                    isPaid,
                    effectiveDate,
                )
                contactHistoryPolicyParamsRepository.updatePolicyContactParams(apiResult)

                // Caches the mapped model, not the raw response passed to the contact history
                // repository above.
                TaskResult.Success(apiResult.toDomainModel().also { policyDetailsByPaymentCache[cacheKey] = it })
            }
        } catch (e: Exception) {
            handleApiException(e)
        }
    }
}
