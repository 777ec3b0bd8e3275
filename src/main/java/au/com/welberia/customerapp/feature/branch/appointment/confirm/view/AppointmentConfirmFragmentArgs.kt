/*
 * Carries the two navigation arguments for the appointment confirmation screen, an appointment id
 * and a new-booking flag, and moves them in and out of a Bundle or a SavedStateHandle. The two
 * to-methods write both values under the keys "appointmentId" and "isNewBooking", and the two
 * companion factories read the same keys back, so a key renamed in one place must change in all
 * four. The id is required and the flag falls back to true when its key is absent.
 */
package au.com.welberia.customerapp.feature.branch.appointment.confirm.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AppointmentConfirmFragmentArgs(
    val appointmentId: String,
    val isNewBooking: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("appointmentId", this.appointmentId)
        result.putBoolean("isNewBooking", this.isNewBooking)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("appointmentId", this.appointmentId)
        result.set("isNewBooking", this.isNewBooking)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppointmentConfirmFragmentArgs {
            // Set before any read so values in the bundle are resolved with this class's class
            // loader.
            bundle.classLoader = AppointmentConfirmFragmentArgs::class.java.classLoader
            val appointmentId: String
            if (bundle.containsKey("appointmentId")) {
                // A key that is present but holds null fails here, separately from the missing-key
                // failure in the else branch.
                appointmentId = bundle.getString("appointmentId") ?: throw IllegalArgumentException("Argument \"appointmentId\" is marked as non-null but was passed a null value.")
                val isNewBooking: Boolean
                if (bundle.containsKey("isNewBooking")) {
                    isNewBooking = bundle.getBoolean("isNewBooking")
                } else {
                    // Mirrors the constructor default of true.
                    isNewBooking = true
                }

                return AppointmentConfirmFragmentArgs(appointmentId, isNewBooking)
            } else {
                throw IllegalArgumentException("Required argument \"appointmentId\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppointmentConfirmFragmentArgs {
            val appointmentId: String
            if (savedStateHandle.contains("appointmentId")) {
                appointmentId = savedStateHandle["appointmentId"] ?: throw java.lang.IllegalArgumentException("Argument \"appointmentId\" is marked as non-null but was passed a null value")
                val isNewBooking: Boolean
                if (savedStateHandle.contains("isNewBooking")) {
                    // Unlike the Bundle path, where getBoolean cannot yield null, a stored null
                    // for the flag throws here instead of falling back to true.
                    isNewBooking = savedStateHandle["isNewBooking"] ?: throw java.lang.IllegalArgumentException("Argument \"isNewBooking\" of type boolean does not support null values")
                } else {
                    isNewBooking = true
                }

                return AppointmentConfirmFragmentArgs(appointmentId, isNewBooking)
            } else {
                throw IllegalArgumentException("Required argument \"appointmentId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
