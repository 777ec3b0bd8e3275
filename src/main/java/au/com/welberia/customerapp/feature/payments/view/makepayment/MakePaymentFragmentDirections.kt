/*
 * Builds the NavDirections for each navigation action that starts at the make-payment screen, and
 * each function only forwards its arguments to the matching action class. Because the constructor
 * is private, callers reach these functions only through the companion object. Parameters that are
 * nullable default to null, so callers can leave out changeNumber and effectiveDate, as well as
 * effectiveDate for the confirmation screen.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import app.navigation.actions.NavActionOpenAdyenPaymentsActivity
import app.navigation.actions.NavActionOpenMakePayment
import app.navigation.actions.NavActionOpenPaymentConfirmationFragment
import app.navigation.actions.NavActionOpenPaymentMethodUpdatedSuccessFragment
import app.navigation.actions.NavActionOpenPaymentStatus

class MakePaymentFragmentDirections private constructor() {
  companion object {
    fun navActionOpenPaymentMethodUpdatedSuccessFragment(policyId: String,
        paymentMethodType: PaymentMethodType): NavDirections =
        NavActionOpenPaymentMethodUpdatedSuccessFragment(policyId, paymentMethodType)

    fun navActionOpenPaymentConfirmationFragment(policyId: String,
        effectiveDate: String? = null): NavDirections = NavActionOpenPaymentConfirmationFragment(
        policyId, effectiveDate)

    /**
     * Takes the same four values as MakePaymentFragmentArgs, in the same order and with the same
     * null defaults.
     */
    fun navActionOpenMakePayment(
      policyId: String,
      paymentIntent: PaymentIntent,
      changeNumber: String? = null,
      effectiveDate: String? = null
    ): NavDirections = NavActionOpenMakePayment(
        policyId, paymentIntent, changeNumber, effectiveDate)

    /**
     * The status and Adyen actions take only an Action and no policyId.
     */
    fun navActionOpenPaymentStatus(action: Action): NavDirections = NavActionOpenPaymentStatus(
        action)

    fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
        NavActionOpenAdyenPaymentsActivity(action)
  }
}
