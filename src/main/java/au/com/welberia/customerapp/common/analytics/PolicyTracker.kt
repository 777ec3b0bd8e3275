/*
 * Wraps a CommonTracker and forwards every call to it, either through delegation or through
 * explicit overrides. It adds one policy-aware call that runs in the wrapped tracker's
 * analyticScope. That call loads the parameters stored for a policy, lays the caller's parameters
 * over them and forwards the merged map. Any failure along the way is dropped.
 */
package au.com.welberia.customerapp.common.analytics

import au.com.welberia.customerapp.feature.policy.analytics.domain.repository.ContactHistoryPolicyParamsRepository
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PolicyTracker(
    private val commonTracker: CommonTracker,
    private val contactHistoryPolicyParamsRepository: ContactHistoryPolicyParamsRepository
): CommonTracker by commonTracker {
    override fun trackContactHistoryAction(contactHistoryAction: ContactHistoryAction) =
        commonTracker.trackContactHistoryAction(contactHistoryAction)

    override fun trackContactHistoryAction(
        contactHistoryAction: ContactHistoryAction,
        params: Map<String, String>
    ) = commonTracker.trackContactHistoryAction(contactHistoryAction, params)

    // Launches the block in the analytics scope and swallows any failure it throws
    private fun safeLaunch(
        block: suspend CoroutineScope.() -> Unit
    ) {
        analyticScope.launch {
            runCatching { block() }
        }
    }

    fun trackPolicyContactHistoryAction(
        policyId: String?,
        contactHistoryAction: ContactHistoryAction,
        params: Map<String, String> = emptyMap()
    ) {
        safeLaunch {
            // With a null policyId no lookup is made, and an empty mutable map is used instead.
            val policyParams = policyId?.let {
                contactHistoryPolicyParamsRepository.getPolicyContactParams(it)
            } ?: mutableMapOf()
            // Caller params are added last, so they win on shared keys: stored {channel=app} plus
            // params {channel=web} sends channel=web.
            policyParams.putAll(params)
            trackContactHistoryAction(contactHistoryAction, policyParams)
        }
    }
}
