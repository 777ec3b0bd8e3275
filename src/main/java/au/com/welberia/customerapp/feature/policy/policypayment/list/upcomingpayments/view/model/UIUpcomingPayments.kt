package au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view.model

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.feature.policy.common.domain.model.PolicyPaymentByLabel

/**
 * Model for Upcoming payments list
 */
class UIUpcomingPayments(
    val header: String?,
    val appAction: AppAction?,
    val dynamicDataTextLinkTitle: String?,
    val paymentsByLabel: List<PolicyPaymentByLabel>?
)
