/*
 * Request body for updating a recurring card payment; Gson serializes each field under its
 * snake_case key.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

data class UpdateRecurringCreditCardPaymentRequest(
    @SerializedName("payment_amount")
    val paymentAmount: PaymentAmountRequest,
    @SerializedName("payment_intent")
    val paymentIntent: String,
    @SerializedName("card_info")
    val cardInfo: DataCreditCardInfo
)
