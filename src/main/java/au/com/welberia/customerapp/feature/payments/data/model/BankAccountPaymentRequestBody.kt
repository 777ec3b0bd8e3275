/*
 * Gson request body for a bank account payment, whose JSON keys come from the SerializedName
 * annotations rather than the property names.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

/**
 * A caller supplying only the amount and account gets storePaymentMethod and valid set to true and
 * a TOKENISE_EDIT intent.
 */
data class BankAccountPaymentRequestBody(
    @SerializedName("payment_amount")
    val paymentAmount: PaymentAmountRequest,
    @SerializedName("bank_account")
    val bankAccountInfo: DataBankAccountInfo,
    @SerializedName("store_payment_method")
    val storePaymentMethod: Boolean = true,
    @SerializedName("valid")
    val valid: Boolean = true,
    @SerializedName("payment_intent")
    val paymentIntent: DataPaymentIntent = DataPaymentIntent.TOKENISE_EDIT
)
