package au.com.welberia.customerapp.feature.policy.analytics.data.repository

import au.com.welberia.customerapp.core.datamodels.policy.DataPolicy
import au.com.welberia.customerapp.feature.policy.analytics.data.model.mapper.toContactHistoryMap
import au.com.welberia.customerapp.feature.policy.analytics.domain.repository.ContactHistoryPolicyParamsRepository
import au.com.welberia.customerapp.feature.policy.common.data.service.PolicyApiService
import au.com.welberia.customerapp.feature.policy.details.common.data.model.DataPolicyDetails
import au.com.welberia.customerapp.service.manager.CacheProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactHistoryPolicyParamsRepositoryImpl(
    private val policyApiService: PolicyApiService,
    private val tpaCustomerId: String,
    private val cacheProvider: CacheProvider,
    private val analyticScope: CoroutineScope,
) : ContactHistoryPolicyParamsRepository {

    /**
     * Add Policy Details to the cache
     *
     * @param policyDetails: DataPolicyDetails
     */
    override fun updatePolicyContactParams(policyDetails: DataPolicyDetails) {
        // Fire-and-forget: the cache write happens later on the analytics scope, so a read made
        // right after this call may not see it yet.
        analyticScope.launch {
            val policiesContactParams = cacheProvider.policiesContactParams
            policiesContactParams[policyDetails.policy_number] = policyDetails.toContactHistoryMap()
        }
    }

    /**
     * iterate through policy list and Add Policy to the cache
     *
     * @param policies: List<DataPolicy>
     */
    override fun updatePolicyContactParams(policies: List<DataPolicy>) {
        analyticScope.launch {
            val policiesContactParams = cacheProvider.policiesContactParams
            // Keyed by policy number, so a later policy with the same number overwrites the
            // earlier entry.
            policies.forEach { policyDetails ->
                policiesContactParams[policyDetails.policy_number] = policyDetails.toContactHistoryMap()
            }
        }
    }

    /**
     * If provided policy id is in cache already returns it.
     * Otherwise retrieves it from api a Result wrapped, if
     * retrieval fails an empty map is returned
     *
     * @param policyId: String
     */
    override suspend fun getPolicyContactParams(policyId: String): MutableMap<String, String> =
        withContext(analyticScope.coroutineContext) {
            // Any failure, including a cache read error, yields an empty map rather than
            // propagating to the caller.
            runCatching {
                val policiesContactParams = cacheProvider.policiesContactParams
                // Cached entries win and the API is called only on a miss. A null summary throws
                // on !!, which runCatching turns into an empty map, so nothing is cached for that
                // id and the next call retries.
                policiesContactParams[policyId] ?: getPolicySummary(policyId)!!.toContactHistoryMap()
                    .also { policiesContactParams[policyId] = it }
            }.getOrDefault(mutableMapOf())
        }


    private suspend fun getPolicySummary(policyId: String): DataPolicy? {
        // API errors become null here; the caller treats null as a failed lookup.
        return runCatching {
            policyApiService.getPolicySummary(policyId = policyId, customerId = tpaCustomerId)
        }.getOrNull()
    }
}
