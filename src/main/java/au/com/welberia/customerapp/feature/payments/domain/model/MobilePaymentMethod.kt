/*
 * Describes a payment method by name and type; its description, merchant account and card brands
 * may be null.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

data class MobilePaymentMethod(
    val name: String,
    val description: String?,
    val paymentMethodType: PaymentMethodType,
    val merchantAccount: String?,
    val cardBrands: List<SupportedCreditCardType>?
)
