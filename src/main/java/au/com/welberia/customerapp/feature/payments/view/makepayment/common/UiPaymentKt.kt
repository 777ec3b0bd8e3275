/*
 * Picks the supported method whose type matches the request and builds a UiPayment from it. The
 * method is combined with the client key and gateway merchant ID that the supported methods share.
 * Returns null when no method matches.
 */
@file:JvmName("UiPaymentKt")

package au.com.welberia.customerapp.feature.payments.view.makepayment.common

import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedPaymentMethods

import com.adyen.checkout.components.model.payments.Amount

internal fun SupportedPaymentMethods.toUiPayment(
    amount: Amount?,
    paymentMethodType: PaymentMethodType
): UiPayment? {
    // find returns the first match, so a later method of the same type is ignored.
    return paymentMethods.find { it.paymentMethodType == paymentMethodType }
        ?.let { mobilePaymentMethod ->
            val paymentMethod = mobilePaymentMethod.toUiPaymentMethod(gatewayMerchantId)
            UiPayment(
                clientKey = clientKey,
                gatewayMerchantId = gatewayMerchantId,
                amount = amount,
                paymentMethod = paymentMethod,
                merchantAccount = mobilePaymentMethod.merchantAccount
            )
        }
}
