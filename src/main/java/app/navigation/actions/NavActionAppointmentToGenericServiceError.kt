/*
 * Moves from the appointment flow to the generic service error screen, passing an error type and a
 * transaction type. Each read of arguments builds a fresh Bundle and writes each value under its
 * own key, choosing the put call by which serialisation interface the declared type implements.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import java.io.Serializable
import nz.co.state.R

data class NavActionAppointmentToGenericServiceError(
    val errorType: ErrorType,
    val transactionType: TransactionType
) : NavDirections {
    override val actionId: Int = R.id.nav_action_appointment_to_generic_service_error

    override val arguments: Bundle
    get() {
        val result = Bundle()
        // Enums implement Serializable, so enum types take the Serializable branch. A type with
        // neither interface makes every read of arguments throw, and no partly filled Bundle is
        // returned.
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java)) {
            result.putParcelable("errorType", errorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
            result.putSerializable("errorType", errorType as Serializable)
        } else {
            throw UnsupportedOperationException(
                ErrorType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.putParcelable("transactionType", transactionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.putSerializable("transactionType", transactionType as Serializable)
        } else {
            throw UnsupportedOperationException(
                TransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }
}
