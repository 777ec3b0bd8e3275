/*
 * Converts the fragment's one required argument, a GenericWebViewData, between a typed object and
 * a Bundle or SavedStateHandle entry under the key "genericWebViewData". When writing, each method
 * checks at runtime whether the data class implements Parcelable or Serializable and stores it
 * accordingly. When reading, each method casts the stored value back and throws
 * IllegalArgumentException for a missing key or a null value. The view model reads the argument
 * through fromSavedStateHandle, so callers must store it under this exact key.
 */
package au.com.welberia.customerapp.common.view.web

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import androidx.navigation.NavArgs

data class GenericWebViewFragmentArgs(
    val genericWebViewData: GenericWebViewData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(GenericWebViewData::class.java)) {
            result.putParcelable(
                "genericWebViewData", this.genericWebViewData as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(GenericWebViewData::class.java)) {
            result.putSerializable(
                "genericWebViewData",
                this.genericWebViewData as Serializable
            )
        } else {
            // This is reached only when the data class implements neither interface; the check is
            // on the class, so it fails for every instance alike.
            throw UnsupportedOperationException(
                GenericWebViewData::class.java.getName()
                    + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }


    /**
     * This uses the same branch order as toBundle, so both targets store the value as the same
     * kind.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GenericWebViewData::class.java)) {
            result.set(
                "genericWebViewData", this.genericWebViewData as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(GenericWebViewData::class.java)) {
            result.set(
                "genericWebViewData", this.genericWebViewData as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                GenericWebViewData::class.java.getName()
                    + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GenericWebViewFragmentArgs {
            // The class loader is set so that the bundle can unmarshal the app's own data class
            // when it reads the value.
            bundle.setClassLoader(GenericWebViewFragmentArgs::class.java.classLoader)
            val __genericWebViewData: GenericWebViewData?
            if (bundle.containsKey("genericWebViewData")) {
                if (Parcelable::class.java.isAssignableFrom(GenericWebViewData::class.java) || Serializable::class.java.isAssignableFrom(GenericWebViewData::class.java)
                ) {
                    // The cast is to a nullable type, so a stored null passes here and is rejected
                    // below. A value of another type would throw ClassCastException instead.
                    __genericWebViewData = bundle["genericWebViewData"] as GenericWebViewData?
                } else {
                    throw UnsupportedOperationException(
                        GenericWebViewData::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__genericWebViewData == null) {
                    throw IllegalArgumentException("Argument \"genericWebViewData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is treated differently from a key stored with null, and each gets
                // its own message.
                throw IllegalArgumentException("Required argument \"genericWebViewData\" is missing and does not have an android:defaultValue")
            }
            return GenericWebViewFragmentArgs(__genericWebViewData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GenericWebViewFragmentArgs {
            val __genericWebViewData: GenericWebViewData?
            if (savedStateHandle.contains("genericWebViewData")) {
                if (Parcelable::class.java.isAssignableFrom(GenericWebViewData::class.java) || Serializable::class.java.isAssignableFrom(GenericWebViewData::class.java)
                ) {
                    // The value is read as Any and then cast, in the same way as fromBundle. A
                    // stored null is therefore caught by the check that follows.
                    __genericWebViewData =
                        savedStateHandle.get<Any>("genericWebViewData") as GenericWebViewData?
                } else {
                    throw UnsupportedOperationException(
                        GenericWebViewData::class.java.getName().toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__genericWebViewData == null) {
                    throw IllegalArgumentException("Argument \"genericWebViewData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"genericWebViewData\" is missing and does not have an android:defaultValue")
            }
            return GenericWebViewFragmentArgs(__genericWebViewData)
        }
    }
}
