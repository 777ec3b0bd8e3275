/*
 * Holds what the past-payments list shows: header, optional header action with link title,
 * label-grouped payments, and the show-more flag.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view.model

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.feature.policy.common.domain.model.PolicyPaymentByLabel

data class UIPastPolicyPayments(
    val header: String?,
    val appAction: AppAction?,
    val dynamicDataTextLinkTitle: String?,
    val paymentsByLabel: List<PolicyPaymentByLabel>?,
    val isShowMorePaymentsVisible: Boolean
)
