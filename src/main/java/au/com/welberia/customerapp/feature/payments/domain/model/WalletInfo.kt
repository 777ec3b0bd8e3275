/*
 * Pairs a wallet token with its payment method type.
 */
package au.com.welberia.customerapp.feature.payments.domain.model

data class WalletInfo(
    val token: String,
    val paymentMethod: PaymentMethodType
)
