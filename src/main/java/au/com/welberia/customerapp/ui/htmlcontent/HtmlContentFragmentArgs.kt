/*
 * Carries the one required content argument for the HTML content screen between a Bundle or
 * SavedStateHandle and a typed value. toBundle and toSavedStateHandle store the FieldInfo under
 * the key "content", and fromBundle and fromSavedStateHandle read it back from that same key. Each
 * path checks at run time whether FieldInfo is Parcelable or Serializable to choose how to store
 * it, and throws UnsupportedOperationException if it is neither.
 */
package au.com.welberia.customerapp.ui.htmlcontent

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import au.com.welberia.customerapp.core.datamodels.component.FieldInfo

import java.io.Serializable

import androidx.navigation.NavArgs

data class HtmlContentFragmentArgs(
  val content: FieldInfo
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(FieldInfo::class.java)) {
      result.putParcelable("content", this.content as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FieldInfo::class.java)) {
      result.putSerializable("content", this.content as Serializable)
    } else {
      throw UnsupportedOperationException(FieldInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FieldInfo::class.java)) {
      result.set("content", this.content as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FieldInfo::class.java)) {
      result.set("content", this.content as Serializable)
    } else {
      throw UnsupportedOperationException(FieldInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HtmlContentFragmentArgs {
      // Sets the class loader so the Bundle can resolve the FieldInfo class when unmarshalling the
      // stored value.
      bundle.setClassLoader(HtmlContentFragmentArgs::class.java.classLoader)
      val __content : FieldInfo?
      if (bundle.containsKey("content")) {
        if (Parcelable::class.java.isAssignableFrom(FieldInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(FieldInfo::class.java)) {
          // The stored value is cast straight to FieldInfo, so a non-null value of another type
          // under this key throws ClassCastException.
          __content = bundle.get("content") as FieldInfo?
        } else {
          throw UnsupportedOperationException(FieldInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so the
        // returned args always hold a non-null content.
        if (__content == null) {
          throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
      }
      return HtmlContentFragmentArgs(__content)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HtmlContentFragmentArgs {
      val __content : FieldInfo?
      if (savedStateHandle.contains("content")) {
        if (Parcelable::class.java.isAssignableFrom(FieldInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(FieldInfo::class.java)) {
          __content = savedStateHandle.get<FieldInfo?>("content")
        } else {
          throw UnsupportedOperationException(FieldInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__content == null) {
          throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
      }
      return HtmlContentFragmentArgs(__content)
    }
  }
}
