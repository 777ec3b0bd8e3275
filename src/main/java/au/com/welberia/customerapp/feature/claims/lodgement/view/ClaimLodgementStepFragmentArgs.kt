/*
 * Holds the single required navigation argument, a ClaimLodgementStepInput, and moves it into and
 * out of a Bundle or a SavedStateHandle under the key "currentStepInput". The to-methods pick
 * Parcelable or Serializable storage by checking the input's class. The companion's from-methods
 * read that same key back, so writer and reader must keep it identical. Reading throws
 * IllegalArgumentException when the key is absent or holds null. Every path throws
 * UnsupportedOperationException if the class is neither Parcelable nor Serializable.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import java.io.Serializable

data class ClaimLodgementStepFragmentArgs(
    val currentStepInput: ClaimLodgementStepInput
): NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so every call takes the same
        // branch; Parcelable wins when the class is both.
        if (Parcelable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
            result.putParcelable("currentStepInput", this.currentStepInput as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
            result.putSerializable("currentStepInput", this.currentStepInput as Serializable)
        } else {
            throw UnsupportedOperationException(ClaimLodgementStepInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Storage mirrors toBundle, so a handle built here can be read back by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
            result.set("currentStepInput", this.currentStepInput as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
            result.set("currentStepInput", this.currentStepInput as Serializable)
        } else {
            throw UnsupportedOperationException(ClaimLodgementStepInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClaimLodgementStepFragmentArgs {
            // Sets the class loader before reading so a Parcelable value can be rebuilt from this
            // app's classes.
            bundle.setClassLoader(ClaimLodgementStepFragmentArgs::class.java.classLoader)
            val __currentStepInput : ClaimLodgementStepInput?
            if (bundle.containsKey("currentStepInput")) {
                if (Parcelable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java) || Serializable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
                    __currentStepInput = bundle.get("currentStepInput") as ClaimLodgementStepInput?
                } else {
                    throw UnsupportedOperationException(ClaimLodgementStepInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but mapped to null is rejected separately from a missing
                // key, giving two different error messages.
                if (__currentStepInput == null) {
                    throw IllegalArgumentException("Argument \"currentStepInput\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentStepInput\" is missing and does not have an android:defaultValue")
            }

            // The null checks above mean this assertion cannot fail here.
            return ClaimLodgementStepFragmentArgs(__currentStepInput!!)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClaimLodgementStepFragmentArgs {
            val __currentStepInput : ClaimLodgementStepInput?
            if (savedStateHandle.contains("currentStepInput")) {
                if (Parcelable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java) || Serializable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
                    __currentStepInput = savedStateHandle.get<ClaimLodgementStepInput?>("currentStepInput")
                } else {
                    throw UnsupportedOperationException(ClaimLodgementStepInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__currentStepInput == null) {
                    throw IllegalArgumentException("Argument \"currentStepInput\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentStepInput\" is missing and does not have an android:defaultValue")
            }

            return ClaimLodgementStepFragmentArgs(__currentStepInput!!)
        }
    }
}
