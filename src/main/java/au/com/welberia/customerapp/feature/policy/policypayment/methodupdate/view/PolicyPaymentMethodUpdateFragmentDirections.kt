/*
 * Builds the navigation actions that leave the payment method update screen. The success screen
 * gets a plain action with no arguments. The error screen gets an action that carries the error
 * type and the payment method. The companion factory methods are the entry points for both
 * actions. The error action's argument bundle is rebuilt from these two values on every read.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.methodupdate.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PaymentMethodType
import au.com.welberia.customerapp.ui.error.ErrorType
import java.io.Serializable
import nz.co.state.R

class PolicyPaymentMethodUpdateFragmentDirections private constructor() {
    companion object {
        fun navActionOpenPaymentMethodUpdateSuccess(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_payment_method_update_success)

        /**
         * Wraps both values in the data class, so two actions built from equal arguments compare
         * equal.
         */
        fun navActionPolicyPaymentMethodUpdateError(errorType: ErrorType, paymentMethod: PaymentMethodType): NavDirections =
            NavActionPolicyPaymentMethodUpdateError(errorType, paymentMethod)
    }

    data class NavActionPolicyPaymentMethodUpdateError(val errorType: ErrorType,
                                                       val paymentMethod: PaymentMethodType) : NavDirections {
        override val actionId: Int = R.id.nav_action_policy_payment_method_update_error
        /**
         * As a getter, each read of arguments builds and returns a new Bundle.
         */
        override val arguments: Bundle
            get() = Bundle().let {
                // The check is on the declared class, not the runtime value. An enum class passes
                // the Serializable branch because java.lang.Enum implements Serializable. A class
                // that is neither Parcelable nor Serializable throws when arguments is read.
                if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java)) {
                    it.putParcelable("errorType", errorType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
                    it.putSerializable("errorType", errorType as Serializable)
                } else {
                    throw UnsupportedOperationException(ErrorType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Uses the same packing rules as errorType, under the key "paymentMethod".
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
                    it.putParcelable("paymentMethod", paymentMethod as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
                    it.putSerializable("paymentMethod", paymentMethod as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentMethodType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                it
            }
    }
}
