/*
 * Carries the policies list screen's arguments, its list type and whether to show a back button,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys listType and
 * showBackButton. Absent keys fall back to ACTIVE and false, the same as the constructor defaults.
 * A listType key that is present but null throws IllegalArgumentException. When reading,
 * PoliciesListType must be Parcelable or Serializable, or the from methods throw
 * UnsupportedOperationException.
 */
package au.com.welberia.customerapp.feature.policy.list.view

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType

import java.io.Serializable

data class PoliciesListFragmentArgs(
  val listType: PoliciesListType = PoliciesListType.ACTIVE,
  val showBackButton: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The type check runs at runtime on the class. If PoliciesListType is neither Parcelable nor
    // Serializable, listType is silently left out, and fromBundle later reads back the default
    // ACTIVE.
    if (Parcelable::class.java.isAssignableFrom(PoliciesListType::class.java)) {
      result.putParcelable("listType", this.listType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PoliciesListType::class.java)) {
      result.putSerializable("listType", this.listType as Serializable)
    }
    // showBackButton is written unconditionally, so a round trip always keeps its value.
    result.putBoolean("showBackButton", this.showBackButton)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys as toBundle, so fromSavedStateHandle reads this back the way fromBundle
    // reads a bundle.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PoliciesListType::class.java)) {
      result.set("listType", this.listType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PoliciesListType::class.java)) {
      result.set("listType", this.listType as Serializable)
    }
    result.set("showBackButton", this.showBackButton)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PoliciesListFragmentArgs {
      // The loader is set before reading so Parcelable or Serializable values of app classes can
      // be unmarshalled.
      bundle.setClassLoader(PoliciesListFragmentArgs::class.java.classLoader)
      val __listType : PoliciesListType?
      if (bundle.containsKey("listType")) {
        if (Parcelable::class.java.isAssignableFrom(PoliciesListType::class.java) ||
            Serializable::class.java.isAssignableFrom(PoliciesListType::class.java)) {
          // A key stored with a null value passes containsKey but yields null here, which the next
          // check rejects.
          __listType = bundle.get("listType") as PoliciesListType?
          if (__listType == null) {
            throw IllegalArgumentException("Argument \"listType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(PoliciesListType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __listType = PoliciesListType.ACTIVE
      }
      val __showBackButton : Boolean
      if (bundle.containsKey("showBackButton")) {
        // Bundle.getBoolean returns false when the key maps to null or to a non-boolean, so a
        // bundle holding showBackButton as null reads as false rather than throwing.
        __showBackButton = bundle.getBoolean("showBackButton")
      } else {
        __showBackButton = false
      }
      return PoliciesListFragmentArgs(__listType, __showBackButton)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PoliciesListFragmentArgs {
      val __listType : PoliciesListType?
      if (savedStateHandle.contains("listType")) {
        if (Parcelable::class.java.isAssignableFrom(PoliciesListType::class.java) ||
            Serializable::class.java.isAssignableFrom(PoliciesListType::class.java)) {
          __listType = savedStateHandle.get<PoliciesListType>("listType")
          if (__listType == null) {
            throw IllegalArgumentException("Argument \"listType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(PoliciesListType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __listType = PoliciesListType.ACTIVE
      }
      // This is nullable because SavedStateHandle.get can return null. Unlike fromBundle, a stored
      // null here throws, so the same null input succeeds through a bundle but fails through a
      // handle.
      val __showBackButton : Boolean?
      if (savedStateHandle.contains("showBackButton")) {
        __showBackButton = savedStateHandle.get<Boolean>("showBackButton")
        if (__showBackButton == null) {
          throw IllegalArgumentException("Argument \"showBackButton\" of type boolean does not support null values")
        }
      } else {
        __showBackButton = false
      }
      return PoliciesListFragmentArgs(__listType, __showBackButton)
    }
  }
}
