/*
 * Provides one factory function for each navigation action leaving the payment status screen. Each
 * returns a NavDirections built from the matching NavAction class, with its arguments passed
 * through unchanged. The private constructor leaves the companion object as the only entry point.
 */
package au.com.welberia.customerapp.feature.payments.view.outofcover

import androidx.navigation.NavDirections
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import app.navigation.actions.NavActionOpenAdyenPaymentsActivity
import app.navigation.actions.NavActionOpenMakePayment
import app.navigation.actions.NavActionOpenPaymentConfirmationFragment
import app.navigation.actions.NavActionOpenPaymentMethodUpdatedSuccessFragment
import app.navigation.actions.NavActionOpenPaymentStatus

class PaymentStatusFragmentDirections private constructor() {
  companion object {
    fun navActionOpenPaymentMethodUpdatedSuccessFragment(policyId: String,
        paymentMethodType: PaymentMethodType): NavDirections =
        NavActionOpenPaymentMethodUpdatedSuccessFragment(policyId, paymentMethodType)

    fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
        NavActionOpenAdyenPaymentsActivity(action)

    /**
     * changeNumber and effectiveDate default to null, so a caller can pass just the policy and
     * intent; naming the arguments keeps the two same-typed strings from being swapped.
     */
    fun navActionOpenMakePayment(
        policyId: String,
        paymentIntent: PaymentIntent,
        changeNumber: String? = null,
        effectiveDate: String? = null
    ): NavDirections {
        return NavActionOpenMakePayment(
            policyId = policyId,
            paymentIntent = paymentIntent,
            changeNumber = changeNumber,
            effectiveDate = effectiveDate
        )
    }

    /**
     * effectiveDate defaults to null, and the values are passed by position, so their order must
     * match NavActionOpenPaymentConfirmationFragment's constructor.
     */
    fun navActionOpenPaymentConfirmationFragment(
        policyId: String,
        effectiveDate: String? = null
    ): NavDirections {
        return NavActionOpenPaymentConfirmationFragment(
            policyId,
            effectiveDate
        )
    }

    /**
     * Takes the same Action type that PaymentStatusFragmentArgs carries.
     */
    fun navActionOpenPaymentStatus(action: Action): NavDirections =
        NavActionOpenPaymentStatus(action)
  }
}
