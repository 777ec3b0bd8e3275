/*
 * Converts a domain mobile payment method into an Adyen PaymentMethod. Only Google Pay is handled.
 * Its supported card brands are mapped to Google Pay brand identifiers, and the gateway merchant
 * ID is set in the configuration. Any other type throws NotImplementedError. Because toUiPayment
 * calls this on whatever method it finds, that error reaches its callers.
 */
@file:JvmName("UiPaymentMethodMapperKt")

package au.com.welberia.customerapp.feature.payments.view.makepayment.common

import au.com.welberia.customerapp.feature.payments.domain.model.MobilePaymentMethod
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType

import com.adyen.checkout.components.model.paymentmethods.Configuration
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod

private const val ADYEN_ID_GOOGLE_PAY: String = "googlepay"

private const val BRAND_ID_GOOGLE_PAY_MASTERCARD: String = "MASTERCARD"
private const val BRAND_ID_GOOGLE_PAY_VISA: String = "VISA"
private const val BRAND_ID_GOOGLE_PAY_AMEX: String = "AMEX"

internal fun MobilePaymentMethod.toUiPaymentMethod(
    overrideGatewayMerchantId: String? = null
): PaymentMethod {
    return when (paymentMethodType) {
        PaymentMethodType.GooglePay -> {
            val adyenGooglePayBrands: MutableList<String> = mutableListOf()
            // A null cardBrands leaves the list empty. Brands keep their input order, so [Visa,
            // Mastercard] gives ["VISA", "MASTERCARD"]. A repeated brand is added twice.
            cardBrands?.forEach { supportedCardBrand ->
                when (supportedCardBrand) {
                    SupportedCreditCardType.Mastercard -> adyenGooglePayBrands.add(
                        BRAND_ID_GOOGLE_PAY_MASTERCARD
                    )
                    SupportedCreditCardType.Visa -> adyenGooglePayBrands.add(BRAND_ID_GOOGLE_PAY_VISA)
                    SupportedCreditCardType.AmericanExpress -> adyenGooglePayBrands.add(
                        BRAND_ID_GOOGLE_PAY_AMEX
                    )
                    else -> {
                        // Other card brands are skipped
                    }
                }
            }

            PaymentMethod().apply {
                type = ADYEN_ID_GOOGLE_PAY
                configuration = Configuration().apply {
                    // The override wins when it is non-null. Otherwise the method's
                    // merchantAccount is used, which may itself be null.
                    gatewayMerchantId = overrideGatewayMerchantId ?: merchantAccount
                }
                brands = adyenGooglePayBrands
            }
        }
        else -> throw NotImplementedError("An operation is not implemented.")
    }
}
