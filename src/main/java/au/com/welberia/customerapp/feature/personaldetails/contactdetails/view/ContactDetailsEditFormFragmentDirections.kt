/*
 * Builds the navigation requests that leave the contact details edit form: one to the error screen
 * carrying an error type and a transaction type, and one to the success screen carrying no
 * arguments. The error request packs both values into a Bundle under the keys errorType and
 * transactionType, which ContactDetailsErrorNewFragmentArgs.fromBundle reads back, so the key
 * strings on both sides must stay equal.
 */
package au.com.welberia.customerapp.feature.personaldetails.contactdetails.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import nz.co.state.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class ContactDetailsEditFormFragmentDirections private constructor() {
  data class NavActionContactDetailsErrorNew(
    val errorType: ErrorType,
    val transactionType: TransactionType
  ) : NavDirections {
    override val actionId: Int = R.id.nav_action_contact_details_error_new

    /**
     * The Bundle is rebuilt on every read. Each type is tested against Parcelable before
     * Serializable, so a type implementing both is stored as Parcelable; an enum class passes the
     * Serializable test because every Java enum is Serializable.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java)) {
          result.putParcelable("errorType", this.errorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
          result.putSerializable("errorType", this.errorType as Serializable)
        } else {
          throw UnsupportedOperationException(ErrorType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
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

  companion object {
    fun navActionContactDetailsErrorNew(errorType: ErrorType, transactionType: TransactionType):
        NavDirections = NavActionContactDetailsErrorNew(errorType, transactionType)

    fun navActionOpenContactDetailsSuccessNew(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_open_contact_details_success_new)
  }
}
