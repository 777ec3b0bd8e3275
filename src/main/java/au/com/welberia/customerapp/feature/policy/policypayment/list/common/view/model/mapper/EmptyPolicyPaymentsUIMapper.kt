/*
 * Turns a payment response with no items into the empty-list UI model. It pairs the response's
 * header action, updated with its dynamic data, with the message that
 * PaymentsListEmptyMessageBuilder picks for the list type.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.model.mapper

import au.com.welberia.customerapp.feature.policy.common.domain.model.PolicyPayments
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.helper.PaymentsListEmptyMessageBuilder
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.model.UIEmptyPolicyPayments
import au.com.welberia.customerapp.feature.policy.policypayment.util.setDynamicDataForPaymentsList

class EmptyPolicyPaymentsUIMapper(
    private val paymentsListEmptyMessageBuilder: PaymentsListEmptyMessageBuilder
) {

    /**
     * The safe call leaves appAction null when the response has no header action, while the
     * description is always built.
     */
    fun toEmptyPolicyPaymentsUiModel(
        policyPayments: PolicyPayments,
        paymentsListType: PaymentListType
    ) =
        UIEmptyPolicyPayments(
            policyPayments.headerAction?.setDynamicDataForPaymentsList(policyPayments.dynamicData),
            paymentsListEmptyMessageBuilder.buildEmptyMessage(paymentsListType)
        )
}
