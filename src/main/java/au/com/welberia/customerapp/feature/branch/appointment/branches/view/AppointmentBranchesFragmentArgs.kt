/*
 * Carries the default map location for the branches screen and converts it to and from a Bundle or
 * a SavedStateHandle under the key "defaultLocation". The to-methods choose Parcelable or
 * Serializable storage by checking LatLngZoom's class at runtime. The from-methods require the key
 * to be present with a non-null value and throw IllegalArgumentException otherwise. Each round
 * trip uses matching containers: toBundle with fromBundle, and toSavedStateHandle with
 * fromSavedStateHandle.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import java.io.Serializable

data class AppointmentBranchesFragmentArgs(
    val defaultLocation: LatLngZoom
) : NavArgs {
    /**
     * The suppression covers the cast below, which the compiler cannot prove will succeed; the
     * runtime isAssignableFrom check guards it.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable wins when LatLngZoom implements both interfaces; if it implements neither, an
        // exception is thrown instead of returning a bundle without the value.
        if (Parcelable::class.java.isAssignableFrom(LatLngZoom::class.java)) {
            result.putParcelable("defaultLocation", this.defaultLocation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LatLngZoom::class.java)) {
            result.putSerializable("defaultLocation", this.defaultLocation as Serializable)
        } else {
            throw UnsupportedOperationException(LatLngZoom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same type selection as toBundle, so both containers store the value the same way.
        if (Parcelable::class.java.isAssignableFrom(LatLngZoom::class.java)) {
            result.set("defaultLocation", this.defaultLocation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LatLngZoom::class.java)) {
            result.set("defaultLocation", this.defaultLocation as Serializable)
        } else {
            throw UnsupportedOperationException(LatLngZoom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppointmentBranchesFragmentArgs {
            // Setting the class loader lets the Bundle unparcel LatLngZoom, which the Bundle's
            // default loader may not resolve.
            bundle.setClassLoader(AppointmentBranchesFragmentArgs::class.java.classLoader)
            val __defaultLocation : LatLngZoom?
            if (bundle.containsKey("defaultLocation")) {
                if (Parcelable::class.java.isAssignableFrom(LatLngZoom::class.java) ||
                        Serializable::class.java.isAssignableFrom(LatLngZoom::class.java)) {
                    // A value of another type stored under this key fails this cast with
                    // ClassCastException.
                    __defaultLocation = bundle.get("defaultLocation") as LatLngZoom?
                } else {
                    throw UnsupportedOperationException(LatLngZoom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected here, because the argument
                // is non-nullable.
                if (__defaultLocation == null) {
                    throw IllegalArgumentException("Argument \"defaultLocation\" is marked as non-null but was passed a null value.")
                }
            } else {
                // For example, fromBundle(Bundle()) ends here, since an empty bundle has no
                // "defaultLocation" key.
                throw IllegalArgumentException("Required argument \"defaultLocation\" is missing and does not have an android:defaultValue")
            }
            // Reached only after the null check, so the value is smart-cast to non-null
            // LatLngZoom.
            return AppointmentBranchesFragmentArgs(__defaultLocation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppointmentBranchesFragmentArgs {
            val __defaultLocation : LatLngZoom?
            if (savedStateHandle.contains("defaultLocation")) {
                if (Parcelable::class.java.isAssignableFrom(LatLngZoom::class.java) ||
                        Serializable::class.java.isAssignableFrom(LatLngZoom::class.java)) {
                    __defaultLocation = savedStateHandle.get<LatLngZoom?>("defaultLocation")
                } else {
                    throw UnsupportedOperationException(LatLngZoom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__defaultLocation == null) {
                    throw IllegalArgumentException("Argument \"defaultLocation\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"defaultLocation\" is missing and does not have an android:defaultValue")
            }
            return AppointmentBranchesFragmentArgs(__defaultLocation)
        }
    }
}
