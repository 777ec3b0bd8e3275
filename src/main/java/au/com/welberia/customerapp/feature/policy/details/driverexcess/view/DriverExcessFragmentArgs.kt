/*
 * Carries the one required excessType argument of the driver excess screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "excessType". When writing, the code picks
 * Parcelable or Serializable storage by testing the DriverExcessType class at runtime, and reading
 * accepts either kind. A value written by toBundle or toSavedStateHandle reads back through the
 * matching from function. A missing key or a stored null fails with IllegalArgumentException and
 * yields no object.
 */
package au.com.welberia.customerapp.feature.policy.details.driverexcess.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.DriverExcessType
import java.io.Serializable

data class DriverExcessFragmentArgs(
    val excessType: DriverExcessType,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the class, not on the value. A Kotlin enum takes the Serializable branch
        // because java.lang.Enum implements Serializable, so the exception arm is reached only by
        // a type that implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(DriverExcessType::class.java)) {
            result.putParcelable("excessType", this.excessType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DriverExcessType::class.java)) {
            result.putSerializable("excessType", this.excessType as Serializable)
        } else {
            throw UnsupportedOperationException(DriverExcessType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and the same branch order as toBundle, so either form can be read back by
     * its matching from function.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DriverExcessType::class.java)) {
            result.set("excessType", this.excessType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DriverExcessType::class.java)) {
            result.set("excessType", this.excessType as Serializable)
        } else {
            throw UnsupportedOperationException(DriverExcessType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DriverExcessFragmentArgs {
            // The class loader is set before any read so that the Bundle can unmarshal a
            // Parcelable DriverExcessType from the app's own classes.
            bundle.setClassLoader(DriverExcessFragmentArgs::class.java.classLoader)
            val __excessType : DriverExcessType?
            if (bundle.containsKey("excessType")) {
                if (Parcelable::class.java.isAssignableFrom(DriverExcessType::class.java) ||
                        Serializable::class.java.isAssignableFrom(DriverExcessType::class.java)) {
                    // The cast allows null so that a stored null reaches the explicit check below
                    // and is reported as a null argument, not as a cast failure.
                    __excessType = bundle.get("excessType") as DriverExcessType?
                } else {
                    throw UnsupportedOperationException(DriverExcessType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__excessType == null) {
                    throw IllegalArgumentException("Argument \"excessType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"excessType\" is missing and does not have an android:defaultValue")
            }
            // Every path that leaves __excessType null has already thrown, so it is smart-cast to
            // non-null here.
            return DriverExcessFragmentArgs(__excessType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DriverExcessFragmentArgs {
            val __excessType : DriverExcessType?
            if (savedStateHandle.contains("excessType")) {
                if (Parcelable::class.java.isAssignableFrom(DriverExcessType::class.java) ||
                        Serializable::class.java.isAssignableFrom(DriverExcessType::class.java)) {
                    __excessType = savedStateHandle["excessType"]
                } else {
                    throw UnsupportedOperationException(DriverExcessType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__excessType == null) {
                    throw IllegalArgumentException("Argument \"excessType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"excessType\" is missing and does not have an android:defaultValue")
            }
            return DriverExcessFragmentArgs(__excessType)
        }
    }
}
