/*
 * Gson request body for a credit card payment, pairing an optional amount and the payment intent
 * with the card details.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

data class MakeCreditCardPaymentRequest(
    @SerializedName("payment_amount")
    val paymentAmount: PaymentAmountRequest?,
    @SerializedName("payment_intent")
    val paymentIntent: String,
    @SerializedName("card_info")
    val cardInfo: DataCreditCardInfo
)
