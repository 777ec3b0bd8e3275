/*
 * Describes the navigation actions that lead away from the switch-to-post screen. The
 * multiple-policy-holders and success actions carry only an action id. The error action also packs
 * an error type and a transaction type into a Bundle. Callers get instances from the companion's
 * factory functions, and the navigation component reads actionId and arguments from the returned
 * NavDirections.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view

import android.os.Bundle
import android.os.Parcelable
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nz.co.state.R

/**
 * The private constructor means this class is never instantiated; only its nested class and
 * companion functions are used.
 */
class SwitchToPostFragmentDirections private constructor() {

    data class NavActionSwitchToPostError(val errorType: ErrorType, val transactionType: TransactionType) :
        NavDirections {
        override val actionId: Int = R.id.nav_action_switch_to_post_error

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built each time arguments is read, so each navigation gets its
                // own copy of the two values.
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type implementing both is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java)) {
                    result.putParcelable("errorType", errorType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
                    result.putSerializable("errorType", errorType)
                } else {
                    // This fails when arguments is read, not when the action is constructed.
                    throw UnsupportedOperationException(
                        ErrorType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Same dispatch as for errorType, stored under the "transactionType" key.
                if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
                    result.putParcelable("transactionType", transactionType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
                    result.putSerializable("transactionType", transactionType)
                } else {
                    throw UnsupportedOperationException(
                        TransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun navActionOpenSwitchToPostMultiplePolicyHolders(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_switch_to_post_multiple_policy_holders)

        fun navActionOpenSwitchToPostSuccess(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_open_switch_to_post_success)

        /**
         * Returns the data class, so two calls with the same error and transaction types give
         * equal directions.
         */
        fun navActionSwitchToPostError(errorType: ErrorType, transactionType: TransactionType): NavDirections =
            NavActionSwitchToPostError(errorType, transactionType)
    }
}
