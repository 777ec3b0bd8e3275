/*
 * Carries the add-driver screen's single argument, an optional AddDriver template, into and out of
 * a Bundle or a SavedStateHandle under the key "add_driver_template". The write paths check
 * AddDriver's class at runtime and store the value as Parcelable or Serializable. The read paths
 * require the key to be present but accept a null value stored under it. A value written by
 * toBundle is read back by fromBundle, and the same holds for the SavedStateHandle pair.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.AddDriver
import java.io.Serializable

public data class AddDriverFragmentArgs(
  public val addDriverTemplate: AddDriver?,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the type, not the value, so a null template still takes this branch. The key
    // is then written with a null entry, which keeps fromBundle's presence check satisfied.
    if (Parcelable::class.java.isAssignableFrom(AddDriver::class.java)) {
      result.putParcelable("add_driver_template", this.addDriverTemplate as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AddDriver::class.java)) {
      result.putSerializable("add_driver_template", this.addDriverTemplate as Serializable?)
    } else {
      throw UnsupportedOperationException(AddDriver::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AddDriver::class.java)) {
      result.set("add_driver_template", this.addDriverTemplate as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AddDriver::class.java)) {
      result.set("add_driver_template", this.addDriverTemplate as Serializable?)
    } else {
      throw UnsupportedOperationException(AddDriver::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): AddDriverFragmentArgs {
      // Sets the loader used when the Bundle unparcels its entries, so the stored AddDriver can be
      // rebuilt with the app's classes.
      bundle.setClassLoader(AddDriverFragmentArgs::class.java.classLoader)
      val __addDriverTemplate : AddDriver?
      if (bundle.containsKey("add_driver_template")) {
        if (Parcelable::class.java.isAssignableFrom(AddDriver::class.java) ||
            Serializable::class.java.isAssignableFrom(AddDriver::class.java)) {
          // The deprecated untyped get is why the deprecation warning is suppressed; the nullable
          // cast passes a stored null straight through.
          __addDriverTemplate = bundle.get("add_driver_template") as AddDriver?
        } else {
          throw UnsupportedOperationException(AddDriver::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key fails here. A key that is present with a null value instead produces args
        // whose template is null.
        throw IllegalArgumentException("Required argument \"add_driver_template\" is missing and does not have an android:defaultValue")
      }
      return AddDriverFragmentArgs(__addDriverTemplate)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddDriverFragmentArgs {
      val __addDriverTemplate : AddDriver?
      if (savedStateHandle.contains("add_driver_template")) {
        if (Parcelable::class.java.isAssignableFrom(AddDriver::class.java) ||
            Serializable::class.java.isAssignableFrom(AddDriver::class.java)) {
          __addDriverTemplate = savedStateHandle.get<AddDriver?>("add_driver_template")
        } else {
          throw UnsupportedOperationException(AddDriver::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"add_driver_template\" is missing and does not have an android:defaultValue")
      }
      return AddDriverFragmentArgs(__addDriverTemplate)
    }
  }
}
