/*
 * Holds the display values of the make-payment screen. The amount is already a string and comes
 * with a separate showAmount flag, and uiGooglePay may be null.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment

import au.com.welberia.customerapp.feature.payments.view.makepayment.common.UiPayment
import au.com.welberia.android.components.forminput.RadioGroupItem

data class UiMakePayment(
  val title: String,
  val paymentDetailsHeaderText: String,
  val showAmount: Boolean,
  val amount: String,
  val policyId: String,
  val paymentMethodRadioGroupItems: List<RadioGroupItem>,
  val payButtonText: String,
  val uiGooglePay: UiPayment?
)
