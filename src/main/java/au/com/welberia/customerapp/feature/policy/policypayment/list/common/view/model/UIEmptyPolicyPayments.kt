/*
 * Holds what an empty payment list shows: an optional action and message.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.model

import au.com.welberia.customerapp.common.framework.action.domain.AppAction

data class UIEmptyPolicyPayments(
    val appAction: AppAction?,
    val description: String?
)
