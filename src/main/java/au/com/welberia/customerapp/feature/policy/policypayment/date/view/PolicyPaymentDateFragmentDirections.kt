/*
 * Builds the navigation actions that leave the payment date screen: one carries an error type and
 * a transaction type to an error destination, and the other goes to a success destination with no
 * arguments. The outer class has a private constructor, so callers use the companion factories.
 * The data class packs its two values into a Bundle under "errorType" and "transactionType", the
 * same keys that PolicyPaymentDateUpdateErrorFragmentArgs reads back.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.date.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import java.io.Serializable
import nz.co.state.R

class PolicyPaymentDateFragmentDirections private constructor() {
    data class NavActionPolicyPaymentDateUpdateError(
        val errorType: ErrorType,
        val transactionType: TransactionType
    ) : NavDirections {
        override val actionId = R.id.nav_action_policy_payment_date_update_error

        /**
         * The getter builds a new Bundle on every read, so changes made to one returned Bundle do
         * not affect later reads.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check uses the declared class, not the runtime value, so the same branch
                // runs on every call. Parcelable wins when a type implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java)) {
                    result.putParcelable("errorType", this.errorType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
                    result.putSerializable("errorType", this.errorType as Serializable)
                } else {
                    // If a type implements neither interface, the failure happens only when the
                    // arguments are read, not when the action object is created.
                    throw UnsupportedOperationException(
                        ErrorType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
                    result.putParcelable("transactionType", this.transactionType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
                    result.putSerializable(
                            "transactionType",
                            this.transactionType as Serializable
                        )
                } else {
                    throw UnsupportedOperationException(
                        TransactionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun navActionPolicyPaymentDateUpdateError(
            errorType: ErrorType,
            transactionType: TransactionType
        ): NavDirections = NavActionPolicyPaymentDateUpdateError(errorType, transactionType)

        /**
         * This action carries no arguments, so nothing is bundled.
         */
        fun navActionOpenPaymentDateUpdateSuccess(): NavDirections =
                ActionOnlyNavDirections(R.id.nav_action_open_payment_date_update_success)
    }
}
