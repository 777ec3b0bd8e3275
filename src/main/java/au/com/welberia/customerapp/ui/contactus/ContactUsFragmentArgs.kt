/*
 * Converts the single required contacts argument between a typed object and a Bundle or
 * SavedStateHandle, all under the key "contacts". The write paths choose the storage form by
 * checking at runtime whether Contacts is Parcelable or Serializable, and throw
 * UnsupportedOperationException if it is neither. The read paths require the key to be present and
 * its value to be non-null, and throw IllegalArgumentException otherwise.
 */
package au.com.welberia.customerapp.ui.contactus

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import java.io.Serializable

data class ContactUsFragmentArgs(
  val contacts: Contacts
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Contacts::class.java)) {
      result.putParcelable("contacts", this.contacts as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Contacts::class.java)) {
      result.putSerializable("contacts", this.contacts as Serializable)
    } else {
      throw UnsupportedOperationException(Contacts::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The same type check as in toBundle, so both write paths store the value the same way.
    if (Parcelable::class.java.isAssignableFrom(Contacts::class.java)) {
      result.set("contacts", this.contacts as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Contacts::class.java)) {
      result.set("contacts", this.contacts as Serializable)
    } else {
      throw UnsupportedOperationException(Contacts::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): au.com.welberia.customerapp.ui.contactus.ContactUsFragmentArgs {
      // Sets the class loader so that the Bundle can unmarshal Contacts, an app class, when the
      // value is read.
      bundle.setClassLoader(au.com.welberia.customerapp.ui.contactus.ContactUsFragmentArgs::class.java.classLoader)
      val __contacts : Contacts?
      if (bundle.containsKey("contacts")) {
        if (Parcelable::class.java.isAssignableFrom(Contacts::class.java) ||
            Serializable::class.java.isAssignableFrom(Contacts::class.java)) {
          // get returns the stored value whether it was put as Parcelable or Serializable, so one
          // cast to Contacts covers both forms.
          __contacts = bundle.get("contacts") as Contacts?
        } else {
          throw UnsupportedOperationException(Contacts::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key.
        if (__contacts == null) {
          throw IllegalArgumentException("Argument \"contacts\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contacts\" is missing and does not have an android:defaultValue")
      }
      return au.com.welberia.customerapp.ui.contactus.ContactUsFragmentArgs(__contacts)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        au.com.welberia.customerapp.ui.contactus.ContactUsFragmentArgs {
      val __contacts : Contacts?
      if (savedStateHandle.contains("contacts")) {
        if (Parcelable::class.java.isAssignableFrom(Contacts::class.java) ||
            Serializable::class.java.isAssignableFrom(Contacts::class.java)) {
          // The same rules as fromBundle apply, but no class loader is set, since SavedStateHandle
          // returns the stored object directly.
          __contacts = savedStateHandle.get<Contacts?>("contacts")
        } else {
          throw UnsupportedOperationException(Contacts::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__contacts == null) {
          throw IllegalArgumentException("Argument \"contacts\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contacts\" is missing and does not have an android:defaultValue")
      }
      return au.com.welberia.customerapp.ui.contactus.ContactUsFragmentArgs(__contacts)
    }
  }
}
