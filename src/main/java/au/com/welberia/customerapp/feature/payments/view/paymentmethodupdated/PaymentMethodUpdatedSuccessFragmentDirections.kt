/*
 * Lists the navigation actions reachable from the success screen as factory functions. Each
 * function wraps its arguments in the matching action class and returns it as NavDirections. The
 * class has a private constructor and only a companion object, so callers use the functions
 * statically. For example, navActionOpenMakePayment(policyId, intent) leaves changeNumber and
 * effectiveDate at null.
 */
package au.com.welberia.customerapp.feature.payments.view.paymentmethodupdated

import androidx.navigation.NavDirections
import app.navigation.actions.NavActionOpenAdyenPaymentsActivity
import app.navigation.actions.NavActionOpenMakePayment
import app.navigation.actions.NavActionOpenPaymentConfirmationFragment
import app.navigation.actions.NavActionOpenPaymentMethodUpdatedSuccessFragment
import app.navigation.actions.NavActionOpenPaymentStatus
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType

class PaymentMethodUpdatedSuccessFragmentDirections private constructor() {
  companion object {
    fun navActionOpenAdyenPaymentsActivity(action: Action): NavDirections =
        NavActionOpenAdyenPaymentsActivity(action)

    /**
     * effectiveDate is optional and defaults to null, so callers with only a policy id can pass
     * just that.
     */
    fun navActionOpenPaymentConfirmationFragment(policyId: String, effectiveDate: String? = null):
        NavDirections = NavActionOpenPaymentConfirmationFragment(policyId, effectiveDate)

    /**
     * Takes the same two values, policyId and paymentMethodType, that
     * PaymentMethodUpdatedSuccessFragmentArgs holds as required non-null arguments.
     */
    fun navActionOpenPaymentMethodUpdatedSuccessFragment(policyId: String, paymentMethodType:
        PaymentMethodType): NavDirections =
        NavActionOpenPaymentMethodUpdatedSuccessFragment(policyId, paymentMethodType)

    /**
     * Only policyId and paymentIntent are required. The two trailing strings default to null and
     * are passed through unchanged.
     */
    fun navActionOpenMakePayment(
        policyId: String,
        paymentIntent: PaymentIntent,
        changeNumber: String? = null,
        effectiveDate: String? = null,
    ): NavDirections = NavActionOpenMakePayment(policyId, paymentIntent, changeNumber, effectiveDate)

    /**
     * Like the Adyen action, this takes a single Action value and forwards it as it is.
     */
    fun navActionOpenPaymentStatus(action: Action): NavDirections =
        NavActionOpenPaymentStatus(action)
  }
}
