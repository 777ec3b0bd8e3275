/*
 * Carries the activity's one required launch argument, currentStepInput. It converts that argument
 * to and from a Bundle or a SavedStateHandle under the key "currentStepInput". Each conversion
 * checks at runtime whether ClaimLodgementStepInput is Parcelable or Serializable and picks the
 * matching storage call; if it is neither, it throws UnsupportedOperationException. Reading back
 * rejects both a missing key and a stored null with IllegalArgumentException, so a successful read
 * always yields a non-null value.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import java.io.Serializable

/**
 * As a data class, two instances are equal when their step inputs are equal.
 */
data class ClaimLodgementActivityArgs(val currentStepInput: ClaimLodgementStepInput) : NavArgs {

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
      result.set("currentStepInput", this.currentStepInput as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
      result.set("currentStepInput", this.currentStepInput as Serializable)
    } else {
      throw UnsupportedOperationException(ClaimLodgementStepInput::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toBundle(): Bundle {
    val result = Bundle()
    // Same type test and order as toSavedStateHandle, so both outputs hold the value in the same
    // form.
    if (Parcelable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
      result.putParcelable("currentStepInput", this.currentStepInput as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
      result.putSerializable("currentStepInput", this.currentStepInput as Serializable)
    } else {
      throw UnsupportedOperationException(ClaimLodgementStepInput::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClaimLodgementActivityArgs {
      // Sets the class loader so the Bundle can recreate the ClaimLodgementStepInput class when it
      // unparcels the value.
      bundle.setClassLoader(ClaimLodgementActivityArgs::class.java.classLoader)
      val __currentStepInput : ClaimLodgementStepInput?
      if (bundle.containsKey("currentStepInput")) {
        if (Parcelable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java) ||
            Serializable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
          // A value of some other type under this key makes the cast throw ClassCastException
          // instead of returning.
          __currentStepInput = bundle.get("currentStepInput") as ClaimLodgementStepInput?
        } else {
          throw UnsupportedOperationException(ClaimLodgementStepInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key.
        if (__currentStepInput == null) {
          throw IllegalArgumentException("Argument \"currentStepInput\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentStepInput\" is missing and does not have an android:defaultValue")
      }
      return ClaimLodgementActivityArgs(__currentStepInput)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClaimLodgementActivityArgs {
      // Applies the same presence, type and non-null rules as fromBundle but sets no class loader,
      // because the handle returns the stored object directly.
      val __currentStepInput : ClaimLodgementStepInput?
      if (savedStateHandle.contains("currentStepInput")) {
        if (Parcelable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java) ||
            Serializable::class.java.isAssignableFrom(ClaimLodgementStepInput::class.java)) {
          __currentStepInput = savedStateHandle.get<Any?>("currentStepInput") as
              ClaimLodgementStepInput?
        } else {
          throw UnsupportedOperationException(ClaimLodgementStepInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__currentStepInput == null) {
          throw IllegalArgumentException("Argument \"currentStepInput\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentStepInput\" is missing and does not have an android:defaultValue")
      }
      return ClaimLodgementActivityArgs(__currentStepInput)
    }
  }
}
