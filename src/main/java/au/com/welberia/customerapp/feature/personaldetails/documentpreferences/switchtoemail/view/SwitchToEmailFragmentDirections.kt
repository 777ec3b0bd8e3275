/*
 * Builds the navigation directions for the three actions that leave the switch-to-email screen.
 * The companion functions are the entry points. The multiple-policy-holders action carries no
 * arguments, so it uses a plain ActionOnlyNavDirections. The success and error actions are data
 * classes that pair an action id with a Bundle of arguments.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import nz.co.state.R
import java.io.Serializable

public class SwitchToEmailFragmentDirections private constructor() {
  public companion object {
    public fun navActionOpenSwitchToEmailMultiplePolicyHolders(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_switch_to_email_multiple_policy_holders)

    public fun navActionOpenSwitchToEmailSuccess(email: String): NavDirections =
        NavActionOpenSwitchToEmailSuccess(email)

    public fun navActionSwitchToEmailError(errorType: ErrorType, transactionType: TransactionType):
        NavDirections = NavActionSwitchToEmailError(errorType, transactionType)
  }

  public data class NavActionOpenSwitchToEmailSuccess(
    public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.nav_action_open_switch_to_email_success

    /**
     * A new Bundle is built on every read of arguments, with the email stored under the key
     * "email".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public data class NavActionSwitchToEmailError(
    public val errorType: ErrorType,
    public val transactionType: TransactionType
  ) : NavDirections {
    public override val actionId: Int = R.id.nav_action_switch_to_email_error

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class rather than the runtime value, so every instance
        // takes the same branch. An enum class is Serializable on the JVM, so an enum takes the
        // second branch. A type that is neither makes reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java)) {
          result.putParcelable("errorType", this.errorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
          result.putSerializable("errorType", this.errorType as Serializable)
        } else {
          throw UnsupportedOperationException(ErrorType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is the same rule for TransactionType. If errorType's type is unsupported, the
        // exception is thrown first and this check never runs.
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
          result.putParcelable("transactionType", this.transactionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
          result.putSerializable("transactionType", this.transactionType as Serializable)
        } else {
          throw UnsupportedOperationException(TransactionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
