/*
 * Holds the single setupPinContext navigation argument for the PIN setup screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "setupPinContext". Writers store it as
 * Parcelable if SetupPinContext implements that interface, and as Serializable otherwise; readers
 * accept either. A missing key yields PreLoginSetup, while a key that is present but holds null
 * throws IllegalArgumentException.
 */
package au.com.welberia.customerapp.feature.pin.setup.loginpreferences.commonauth.view

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext

import java.io.Serializable

data class PreferencesSetupPinFragmentArgs(
  val setupPinContext: SetupPinContext = SetupPinContext.PreLoginSetup
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    @Suppress("DEPRECATION")
    val result = Bundle()
    // The Parcelable check comes first, so a type that implements both interfaces is stored as
    // Parcelable. If it implements neither, the bundle comes back without the key, and reading it
    // later gives PreLoginSetup.
    if (Parcelable::class.java.isAssignableFrom(SetupPinContext::class.java)) {
      result.putParcelable("setupPinContext", this.setupPinContext as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SetupPinContext::class.java)) {
      result.putSerializable("setupPinContext", this.setupPinContext as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SetupPinContext::class.java)) {
      result.set("setupPinContext", this.setupPinContext as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SetupPinContext::class.java)) {
      result.set("setupPinContext", this.setupPinContext as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PreferencesSetupPinFragmentArgs {
      // The class loader is set before reading so that this app's own Parcelable classes can be
      // unmarshalled.
      bundle.classLoader = PreferencesSetupPinFragmentArgs::class.java.classLoader
      val __setupPinContext : SetupPinContext?
      if (bundle.containsKey("setupPinContext")) {
        if (Parcelable::class.java.isAssignableFrom(SetupPinContext::class.java) ||
            Serializable::class.java.isAssignableFrom(SetupPinContext::class.java)) {
          // The untyped get works for both storage forms. The cast to a nullable type lets a
          // stored null pass here, so the explicit check below can report it.
          __setupPinContext = bundle.get("setupPinContext") as SetupPinContext?
          if (__setupPinContext == null) {
            throw IllegalArgumentException("Argument \"setupPinContext\" is marked as non-null but was passed a null value.")
          }
        } else {
          // This is reached only when the key exists but SetupPinContext implements neither
          // Parcelable nor Serializable.
          throw UnsupportedOperationException(SetupPinContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key falls back to PreLoginSetup, the same default as the constructor.
        __setupPinContext = SetupPinContext.PreLoginSetup
      }
      return PreferencesSetupPinFragmentArgs(__setupPinContext)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreferencesSetupPinFragmentArgs {
      val __setupPinContext : SetupPinContext?
      if (savedStateHandle.contains("setupPinContext")) {
        if (Parcelable::class.java.isAssignableFrom(SetupPinContext::class.java) ||
            Serializable::class.java.isAssignableFrom(SetupPinContext::class.java)) {
          __setupPinContext = savedStateHandle.get<SetupPinContext?>("setupPinContext")
          if (__setupPinContext == null) {
            throw IllegalArgumentException("Argument \"setupPinContext\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(SetupPinContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __setupPinContext = SetupPinContext.PreLoginSetup
      }
      return PreferencesSetupPinFragmentArgs(__setupPinContext)
    }
  }
}
