/*
 * Converts a PolicyDetails into a Policy by writing it to JSON and reading that back with the
 * shared Gson instance. The work runs on the given dispatcher, which is Default unless one is
 * passed.
 */
package au.com.welberia.customerapp.feature.policy.details.common.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails
import au.com.welberia.customerapp.service.api.gsonSingle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PolicyDetailsTypeConverter {
    suspend fun toPolicy(
        policyDetails: PolicyDetails,
        dispatcher: CoroutineDispatcher = Dispatchers.Default
    ): Policy? {
        return withContext(dispatcher) {
            // Any exception from serializing or parsing becomes a null result instead of reaching
            // the caller.
            runCatching {
                gsonSingle.fromJson(gsonSingle.toJson(policyDetails), Policy::class.java)
            }.getOrNull()
        }
    }
}
