/*
 * Carries the single required origin value to and from a Bundle or SavedStateHandle under the key
 * "origin". The writers pick Parcelable or Serializable storage from what GiftCardsOrigin
 * implements. The readers return the value only when the key is present and non-null, and
 * otherwise throw IllegalArgumentException with distinct messages.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class GiftCardsActivityArgs(val origin: GiftCardsOrigin) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the value, so each call takes the same branch. Parcelable is
    // tested first, so a type implementing both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(GiftCardsOrigin::class.java)) {
      result.putParcelable("origin", this.origin as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GiftCardsOrigin::class.java)) {
      result.putSerializable("origin", this.origin as Serializable)
    } else {
      // A Java enum is Serializable, so enums take the branch above; this throw is reached only
      // when neither interface applies.
      throw UnsupportedOperationException(GiftCardsOrigin::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(GiftCardsOrigin::class.java)) {
      result.set("origin", this.origin as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GiftCardsOrigin::class.java)) {
      result.set("origin", this.origin as Serializable)
    } else {
      throw UnsupportedOperationException(GiftCardsOrigin::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GiftCardsActivityArgs {
      // Setting the class loader lets a Parcelable origin from this app's classes be unparcelled
      // when the bundle is read.
      bundle.setClassLoader(GiftCardsActivityArgs::class.java.classLoader)
      val __origin : GiftCardsOrigin?
      if (bundle.containsKey("origin")) {
        if (Parcelable::class.java.isAssignableFrom(GiftCardsOrigin::class.java) ||
            Serializable::class.java.isAssignableFrom(GiftCardsOrigin::class.java)) {
          // bundle.get returns Any?, so a different type stored under "origin" fails here with
          // ClassCastException.
          __origin = bundle.get("origin") as GiftCardsOrigin?
        } else {
          throw UnsupportedOperationException(GiftCardsOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that holds null gets its own message, separate from the missing-key case below.
        if (__origin == null) {
          throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }
      return GiftCardsActivityArgs(__origin)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GiftCardsActivityArgs {
      // No class loader is set here, unlike fromBundle; the handle's get returns whatever object
      // is stored under the key.
      val __origin : GiftCardsOrigin?
      if (savedStateHandle.contains("origin")) {
        if (Parcelable::class.java.isAssignableFrom(GiftCardsOrigin::class.java) ||
            Serializable::class.java.isAssignableFrom(GiftCardsOrigin::class.java)) {
          __origin = savedStateHandle.get<GiftCardsOrigin?>("origin")
        } else {
          throw UnsupportedOperationException(GiftCardsOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__origin == null) {
          throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }
      return GiftCardsActivityArgs(__origin)
    }
  }
}
