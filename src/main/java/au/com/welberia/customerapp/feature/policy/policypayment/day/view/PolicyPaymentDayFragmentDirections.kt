/*
 * Navigation directions for the payment day screen. A companion factory builds either the success
 * action, which has no arguments, or an error action that carries an error type and a transaction
 * type. The error action packs both values into a Bundle under the keys "errorType" and
 * "transactionType" whenever its arguments are read.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.day.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import java.io.Serializable
import nz.co.state.R

class PolicyPaymentDayFragmentDirections private constructor() {
  companion object {
    /**
     * Builds a plain action with no arguments. The fragment navigates to this same id directly
     * rather than through this factory.
     */
    fun navActionOpenPaymentDayUpdateSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_payment_day_update_success)

    fun navActionPolicyPaymentDayUpdateError(errorType: ErrorType,
        transactionType: TransactionType): NavDirections =
        NavActionPolicyPaymentDayUpdateError(errorType, transactionType)
  }

  /**
   * As a data class, two instances are equal when both their error type and transaction type are
   * equal.
   */
  data class NavActionPolicyPaymentDayUpdateError(
    val errorType: ErrorType,
    val transactionType: TransactionType
  ) : NavDirections {
    override val actionId: Int = R.id.nav_action_policy_payment_day_update_error

    /**
     * A new Bundle is built on every read. Each value is stored as Parcelable if its declared
     * class implements Parcelable, otherwise as Serializable (enums qualify). If neither applies,
     * an UnsupportedOperationException is thrown.
     */
    override val arguments: Bundle
      get() {
        val __outBundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java)) {
          __outBundle.putParcelable("errorType", this.errorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
          __outBundle.putSerializable("errorType", this.errorType as Serializable)
        } else {
          throw UnsupportedOperationException(ErrorType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // transactionType follows the same Parcelable, then Serializable, then exception rule as
        // errorType.
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
          __outBundle.putParcelable("transactionType", this.transactionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
          __outBundle.putSerializable("transactionType", this.transactionType as Serializable)
        } else {
          throw UnsupportedOperationException(TransactionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
      }
  }
}
