/*
 * Carries the activity's one required Action argument in and out of a Bundle or a SavedStateHandle
 * under the key "action". The writers pick the storage form by testing Action's class against
 * Parcelable first, then Serializable. They throw UnsupportedOperationException when it implements
 * neither. The readers make the same type test and reject a missing key or a stored null with
 * IllegalArgumentException, so a returned instance always holds a non-null Action.
 */
package au.com.welberia.customerapp.feature.payments.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.core.datamodels.action.Action
import java.io.Serializable

data class AdyenPaymentsActivityArgs(
  val action: Action
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
      result.putParcelable("action", this.action as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
      result.putSerializable("action", this.action as Serializable)
    } else {
      throw UnsupportedOperationException(Action::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Same type test and key as toBundle, writing into a fresh handle instead of a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
      result.set("action", this.action as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
      result.set("action", this.action as Serializable)
    } else {
      throw UnsupportedOperationException(Action::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AdyenPaymentsActivityArgs {
      // Sets the loader that unmarshals app classes such as Action when the value is read.
      bundle.setClassLoader(AdyenPaymentsActivityArgs::class.java.classLoader)
      val __action : Action?
      if (bundle.containsKey("action")) {
        // The test depends only on the type, so its outcome is the same on every call; the value
        // itself is just cast.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
            Serializable::class.java.isAssignableFrom(Action::class.java)) {
          __action = bundle.get("action") as Action?
        } else {
          throw UnsupportedOperationException(Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null gets its own message, distinct from a missing key.
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      return AdyenPaymentsActivityArgs(__action)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AdyenPaymentsActivityArgs {
      val __action : Action?
      if (savedStateHandle.contains("action")) {
        if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
            Serializable::class.java.isAssignableFrom(Action::class.java)) {
          // The handle's generic get is inferred as Action? here, so no explicit cast appears.
          __action = savedStateHandle["action"]
        } else {
          throw UnsupportedOperationException(Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      return AdyenPaymentsActivityArgs(__action)
    }
  }
}
