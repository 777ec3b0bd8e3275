/*
 * Holds one row of a policy list: either a policy, or a row with a null policy that carries one of
 * three messages.
 */
package au.com.welberia.customerapp.feature.policy.list.domain.model

import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.core.datamodels.message.Message

data class PolicyWrapper(
    val policy: Policy?,
    val isEmpty: Boolean = false,
    val missingPolicyMessage: Message? = null,
    val cancelledMessage: Message? = null,
    val sharedPoliciesMessage: Message? = null
)
