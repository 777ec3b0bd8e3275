/*
 * Holds what a policy list use case returns: the rows to show, plus an optional quote action,
 * cancelled-policies action and header message.
 */
package au.com.welberia.customerapp.feature.policy.list.domain.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.message.Message

/**
 * All fields default to null, so the use cases create an empty instance and fill it inside apply.
 */
data class PoliciesWrapper(
    var policyList: List<PolicyWrapper>? = null,
    var getQuoteAction: Action? = null,
    var cancelledPolicyAction: Action? = null,
    var headerMessage: Message? = null
)
