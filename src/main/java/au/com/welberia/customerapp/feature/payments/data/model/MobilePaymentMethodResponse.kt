/*
 * Gson model of a payment method from the mobile API, converted to the domain MobilePaymentMethod
 * with the payment method string parsed into a PaymentMethodType.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.feature.payments.domain.model.MobilePaymentMethod
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType
import com.google.gson.annotations.SerializedName

data class MobilePaymentMethodResponse(
    val name: String,
    val description: String?,
    @SerializedName("payment_method")
    val paymentMethod: String,
    @SerializedName("merchant_account")
    val merchantAccount: String?,
    @SerializedName("card_brand")
    val cardBrands: List<DataCreditCardBrand>?
) {
    /**
     * The elvis takes commonCardBrands when cardBrands is null or toSupportedCardBrands returns
     * null. supportedCardTypes is null when both sides are null.
     */
    fun toDomainModel(commonCardBrands: List<SupportedCreditCardType>?): MobilePaymentMethod {
        // Fall back to the shared card brands when this method lists none of its own
        val supportedCardTypes = cardBrands?.toSupportedCardBrands() ?: commonCardBrands
        return MobilePaymentMethod(
            name,
            description,
            PaymentMethodType.safeValueOf(paymentMethod),
            merchantAccount,
            supportedCardTypes
        )
    }
}
