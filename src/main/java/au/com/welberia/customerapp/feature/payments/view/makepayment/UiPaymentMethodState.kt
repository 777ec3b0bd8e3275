/*
 * Holds the selected radio item value and which pay buttons and badge the screen shows.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment

data class UiPaymentMethodState(
    val selectedGroupItem: String?,
    val showPayNowButton: Boolean,
    val showAdyenBadge: Boolean,
    val showGooglePayButton: Boolean,
    val showPayPalButton: Boolean
)
