/*
 * Carries the one required argument, origin, for the gift card details screen, moving it between a
 * navigation Bundle, a SavedStateHandle and a typed object. toBundle and toSavedStateHandle write
 * the value under the key "origin", and fromBundle and fromSavedStateHandle read it back from that
 * same key, so the key must match in all four methods. Each method checks at runtime whether
 * GiftCardsOrigin is Parcelable or Serializable, and throws UnsupportedOperationException if it is
 * neither. Reading throws IllegalArgumentException when the key is absent or when it holds null.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsOrigin
import java.io.Serializable

data class GiftCardDetailsFragmentArgs(
    val origin: GiftCardsOrigin
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(GiftCardsOrigin::class.java)) {
            result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiftCardsOrigin::class.java)) {
            result.putSerializable("origin", this.origin as Serializable)
        } else {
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
        fun fromBundle(bundle: Bundle): GiftCardDetailsFragmentArgs {
            // Setting the class loader lets the bundle unmarshal GiftCardsOrigin when it is stored
            // as a Parcelable of the app's own classes.
            bundle.classLoader = GiftCardDetailsFragmentArgs::class.java.classLoader
            val __origin : GiftCardsOrigin?
            if (bundle.containsKey("origin")) {
                if (Parcelable::class.java.isAssignableFrom(GiftCardsOrigin::class.java) || Serializable::class.java.isAssignableFrom(GiftCardsOrigin::class.java)) {
                    // An untyped get with a cast to GiftCardsOrigin reads the value whichever of
                    // the two forms it was stored in.
                    __origin = bundle.get("origin") as GiftCardsOrigin?
                    if (__origin == null) {
                        throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(GiftCardsOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a key present with null give different messages, so a caller
                // can tell the two failures apart.
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            return GiftCardDetailsFragmentArgs(__origin)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GiftCardDetailsFragmentArgs {
            val __origin : GiftCardsOrigin?
            if (savedStateHandle.contains("origin")) {
                if (Parcelable::class.java.isAssignableFrom(GiftCardsOrigin::class.java) || Serializable::class.java.isAssignableFrom(GiftCardsOrigin::class.java)) {
                    __origin = savedStateHandle.get<GiftCardsOrigin?>("origin")
                    if (__origin == null) {
                        throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(GiftCardsOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            return GiftCardDetailsFragmentArgs(__origin)
        }
    }
}
