/*
 * Holds what the Adyen checkout needs for one payment method: the client key, gateway merchant ID,
 * amount and method.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.common

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.payments.Amount

data class UiPayment internal constructor(
    val clientKey: String,
    val gatewayMerchantId: String,
    val amount: Amount?,
    val paymentMethod: PaymentMethod,
    var merchantAccount: String?
)
