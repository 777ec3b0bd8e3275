package au.com.welberia.customerapp.feature.policy.common.domain.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.page.Pageable
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.core.datamodels.message.Message

/**
 * One page of the customer's policies, with the messages and actions the policy lists show.
 */
data class Policies(
    val cancelledPoliciesAction: Action?,
    val message: Message?,
    val cancelledPoliciesMessage: Message?,
    val missingPoliciesMessage: Message?,
    val sharedPoliciesMessage: Message?,
    val getQuoteAction: Action?,
    val content: List<Policy>,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val pageable: Pageable?,
    val size: Int,
    val totalElements: Int,
    val totalPages: Int
)

/**
 * A missing response and a page with no policies both count as empty.
 */
fun isNullOrEmpty(policies: Policies?): Boolean = policies == null || policies.content.isEmpty()
