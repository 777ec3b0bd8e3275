/*
 * Carries the single required TransportOptions argument for the choose-transport screen and
 * converts it to and from a Bundle or SavedStateHandle under the key "transportOptions". The write
 * methods and the read factories must use that same key. Each side tries Parcelable first, then
 * Serializable, judged from the static type of TransportOptions, so every call takes the same
 * branch. Reading throws IllegalArgumentException when the key is absent or holds null. Every path
 * throws UnsupportedOperationException if TransportOptions is neither Parcelable nor Serializable.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.feature.claims.repairer.view.model.TransportOptions
import java.io.Serializable

data class ClaimRepairerChooseTransportFragmentArgs(
  val transportOptions: TransportOptions
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call; because Parcelable is checked first, putParcelable is used
   * whenever TransportOptions implements Parcelable, even if it is also Serializable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(TransportOptions::class.java)) {
      result.putParcelable("transportOptions", this.transportOptions as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransportOptions::class.java)) {
      result.putSerializable("transportOptions", this.transportOptions as Serializable)
    } else {
      throw UnsupportedOperationException(TransportOptions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but stores the value in a new SavedStateHandle, with the same branch order.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TransportOptions::class.java)) {
      result.set("transportOptions", this.transportOptions as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransportOptions::class.java)) {
      result.set("transportOptions", this.transportOptions as Serializable)
    } else {
      throw UnsupportedOperationException(TransportOptions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClaimRepairerChooseTransportFragmentArgs {
      // Sets the class loader before reading so that a Parcelable value can be rebuilt with this
      // class's loader rather than the Bundle's default one.
      bundle.setClassLoader(ClaimRepairerChooseTransportFragmentArgs::class.java.classLoader)
      val __transportOptions : TransportOptions?
      if (bundle.containsKey("transportOptions")) {
        if (Parcelable::class.java.isAssignableFrom(TransportOptions::class.java) ||
                Serializable::class.java.isAssignableFrom(TransportOptions::class.java)) {
          __transportOptions = bundle.get("transportOptions") as TransportOptions?
        } else {
          throw UnsupportedOperationException(TransportOptions::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key mapped to null is rejected separately from a missing key, so the two cases
        // give different messages.
        if (__transportOptions == null) {
          throw IllegalArgumentException("""Argument "transportOptions" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transportOptions\" is missing and does not have an android:defaultValue")
      }
      return ClaimRepairerChooseTransportFragmentArgs(__transportOptions)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            ClaimRepairerChooseTransportFragmentArgs {
      // Applies the same presence, type and null checks as fromBundle, in the same order.
      val __transportOptions : TransportOptions?
      if (savedStateHandle.contains("transportOptions")) {
        if (Parcelable::class.java.isAssignableFrom(TransportOptions::class.java) ||
                Serializable::class.java.isAssignableFrom(TransportOptions::class.java)) {
          __transportOptions = savedStateHandle.get<TransportOptions?>("transportOptions")
        } else {
          throw UnsupportedOperationException(TransportOptions::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transportOptions == null) {
          throw IllegalArgumentException("""Argument "transportOptions" is marked as non-null but was passed a null value""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transportOptions\" is missing and does not have an android:defaultValue")
      }
      return ClaimRepairerChooseTransportFragmentArgs(__transportOptions)
    }
  }
}
