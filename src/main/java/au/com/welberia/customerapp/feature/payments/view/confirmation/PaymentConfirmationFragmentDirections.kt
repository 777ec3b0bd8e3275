/*
 * Builds the NavDirections for each navigation action available from the payment confirmation
 * screen. Each function only passes its arguments into the matching action class. The private
 * constructor leaves the companion functions as the only way in.
 */
package au.com.welberia.customerapp.feature.payments.view.confirmation

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import androidx.navigation.NavDirections
import app.navigation.actions.NavActionOpenAdyenPaymentsActivity
import app.navigation.actions.NavActionOpenMakePayment
import app.navigation.actions.NavActionOpenPaymentConfirmationFragment
import app.navigation.actions.NavActionOpenPaymentMethodUpdatedSuccessFragment
import app.navigation.actions.NavActionOpenPaymentStatus

class PaymentConfirmationFragmentDirections private constructor() {
  companion object {
    fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
        NavActionOpenAdyenPaymentsActivity(action)

    /**
     * Only policyId and paymentIntent are required. changeNumber and effectiveDate default to
     * null, so callers can omit them.
     */
    fun navActionOpenMakePayment(
      policyId: String,
      paymentIntent: PaymentIntent,
      changeNumber: String? = null,
      effectiveDate: String? = null
    ): NavDirections =
        NavActionOpenMakePayment(policyId, paymentIntent, changeNumber, effectiveDate)

    /**
     * Its arguments mirror PaymentConfirmationFragmentArgs: a required policy id and an optional
     * effective date.
     */
    fun navActionOpenPaymentConfirmationFragment(policyId: String, effectiveDate: String? =
        null): NavDirections = NavActionOpenPaymentConfirmationFragment(policyId, effectiveDate)

    fun navActionOpenPaymentMethodUpdatedSuccessFragment(policyId: String, paymentMethodType:
        PaymentMethodType): NavDirections = NavActionOpenPaymentMethodUpdatedSuccessFragment(policyId,
        paymentMethodType)

    /**
     * Takes an Action, like navActionOpenAdyenPaymentsActivity, but yields a different action
     * class.
     */
    fun navActionOpenPaymentStatus(action: Action): NavDirections = NavActionOpenPaymentStatus(action)
  }
}
