package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedPaymentMethods
import com.google.gson.annotations.SerializedName

data class SupportedPaymentMethodsResponse(
    @SerializedName("gateway_merchant_id")
    val gatewayMerchantId: String,
    @SerializedName("client_key")
    val clientKey: String,
    @SerializedName("mobile_payment_methods")
    val mobilePaymentMethods: List<MobilePaymentMethodResponse>,
    @SerializedName("amount_due")
    val amountDue: String,
    @SerializedName("mobile_gateway_response")
    val mobileGatewayResponse: DataMobileGatewayResponse,
    @SerializedName("contact_action")
    val contactAction: Action,
    @SerializedName("card_brands")
    val cardBrands: List<DataCreditCardBrand>?,
    val tracking: DataMakePaymentTracking?
) {
    /**
     * Each payment method is rebuilt with the resolved card brands in place of its own, so all
     * methods share one list.
     */
    fun toDomainModel(): SupportedPaymentMethods {
        // Top-level card brands win; otherwise those of the first payment method that has any.
        val sourceOfTruthCardBrands = cardBrands?.toSupportedCardBrands()
            ?: mobilePaymentMethods.firstOrNull { it.cardBrands != null }?.cardBrands?.toSupportedCardBrands()

        // we are overriding the supportedCardBrands with sourceOfTruthCardBrands
        val updatedMobilePaymentMethods = mobilePaymentMethods.map { it.toDomainModel(sourceOfTruthCardBrands) }

        // Strips every "$" and "," and parses what is left as dollars, then converts to cents, so
        // "$123.45" becomes 12345, "$1,234.50" becomes 123450 and "$5" becomes 500.
        val sanitizedAmount = amountDue.replace("$", "").replace(",", "").toBigDecimalOrNull()
            ?.movePointRight(2)?.toInt()

        // Keeps the raw amount string for display next to the parsed value, which may be null.
        return SupportedPaymentMethods(
            gatewayMerchantId = gatewayMerchantId,
            clientKey = clientKey,
            paymentMethods = updatedMobilePaymentMethods,
            amountDue = amountDue,
            amount = sanitizedAmount,
            contactAction = contactAction,
            tracking = tracking?.toDomainModel()
        )
    }
}
