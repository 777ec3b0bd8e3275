/*
 * Turns a PolicyPayments domain object into the UIUpcomingPayments model for the upcoming payments
 * list, or null when it has no content. The injected header builder supplies the header for the
 * UPCOMING list type. The header action gets the payments' dynamic data applied, and the content
 * becomes a list of PolicyPaymentByLabel through an extension function.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view.model.mapper

import au.com.welberia.customerapp.feature.policy.common.domain.model.PolicyPayments
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.helper.PaymentsListHeaderBuilder
import au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view.model.UIUpcomingPayments
import au.com.welberia.customerapp.feature.policy.policypayment.util.setDynamicDataForPaymentsList
import au.com.welberia.customerapp.feature.policy.policypayment.util.toListOfPolicyPaymentByLabel

/**
 * UIMapper For PolicyPayments to UIUpcomingPayments
 */
class UpcomingPolicyPaymentsUIMapper constructor(private val paymentsListHeaderBuilder: PaymentsListHeaderBuilder) {

    /**
     * A null content gives null. A missing headerAction still yields a model, with both appAction
     * and dynamicDataTextLinkTitle null.
     */
    fun mapFromPolicyPayments(policyPayments: PolicyPayments): UIUpcomingPayments? {
        if (policyPayments.content == null) {
            return null
        }
        return policyPayments.content?.let { policyPayment ->
            val header = paymentsListHeaderBuilder.buildHeader(PaymentListType.UPCOMING)
            // The link title below is read from this processed action, so title and action always
            // come from the same object.
            val appAction = policyPayments.headerAction?.setDynamicDataForPaymentsList(policyPayments.dynamicData)
            UIUpcomingPayments(
                header = header,
                appAction = appAction,
                dynamicDataTextLinkTitle = appAction?.action?.text,
                paymentsByLabel = policyPayment.toListOfPolicyPaymentByLabel()
            )
        }
    }
}
