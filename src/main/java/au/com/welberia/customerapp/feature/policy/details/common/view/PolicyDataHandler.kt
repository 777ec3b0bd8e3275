/*
 * Reads and writes the policy kept in a shared PolicyDataBundle, so any holder of the same bundle
 * sees the same value; setPolicy takes only non-null values, so this class cannot clear the
 * policy.
 */
package au.com.welberia.customerapp.feature.policy.details.common.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import org.koin.core.component.KoinComponent

class PolicyDataHandler(private val policyDataBundle: PolicyDataBundle) : KoinComponent {
    val policy: Policy?
        get() = policyDataBundle.policy

    fun setPolicy(policy: Policy) {
        policyDataBundle.policy = policy
    }
}
