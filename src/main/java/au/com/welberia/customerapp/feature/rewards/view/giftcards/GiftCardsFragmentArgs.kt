/*
 * Holds the gift cards screen's navigation argument, the tab to open, and moves it into and out of
 * a Bundle or SavedStateHandle under the key "targetTab". The writers store the enum as Parcelable
 * or Serializable, depending on which of the two the type implements. The readers fall back to
 * ACTIVE when the key is absent and reject a key that is present but null. GiftCardsViewModel
 * reads the argument through fromSavedStateHandle, and its onTabSelected writes the same key, so a
 * tab the user has selected replaces the original argument.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class GiftCardsFragmentArgs(
  val targetTab: GiftCardsTab = GiftCardsTab.ACTIVE
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Enums are Serializable, so for GiftCardsTab the second branch is the one taken; if neither
    // check held, the key would be left out and fromBundle would yield ACTIVE.
    if (Parcelable::class.java.isAssignableFrom(GiftCardsTab::class.java)) {
      result.putParcelable("targetTab", this.targetTab as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GiftCardsTab::class.java)) {
      result.putSerializable("targetTab", this.targetTab as Serializable)
    }
    return result
  }

  /**
   * Mirrors toBundle but fills a fresh SavedStateHandle, under the same key that
   * fromSavedStateHandle and GiftCardsViewModel read.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(GiftCardsTab::class.java)) {
      result.set("targetTab", this.targetTab as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GiftCardsTab::class.java)) {
      result.set("targetTab", this.targetTab as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GiftCardsFragmentArgs {
      // The class loader is set before reading so that the enum class can be resolved when the
      // bundle is unparcelled.
      bundle.setClassLoader(GiftCardsFragmentArgs::class.java.classLoader)
      val __targetTab : GiftCardsTab?
      if (bundle.containsKey("targetTab")) {
        if (Parcelable::class.java.isAssignableFrom(GiftCardsTab::class.java) ||
            Serializable::class.java.isAssignableFrom(GiftCardsTab::class.java)) {
          // bundle.get is untyped, so this cast throws ClassCastException if a value of a
          // different type was stored under the key.
          __targetTab = bundle.get("targetTab") as GiftCardsTab?
        } else {
          throw UnsupportedOperationException(GiftCardsTab::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is an error, unlike a missing key, which
        // defaults to ACTIVE.
        if (__targetTab == null) {
          throw IllegalArgumentException("Argument \"targetTab\" is marked as non-null but was passed a null value.")
        }
      } else {
        __targetTab = GiftCardsTab.ACTIVE
      }
      return GiftCardsFragmentArgs(__targetTab)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GiftCardsFragmentArgs {
      val __targetTab : GiftCardsTab?
      if (savedStateHandle.contains("targetTab")) {
        if (Parcelable::class.java.isAssignableFrom(GiftCardsTab::class.java) ||
            Serializable::class.java.isAssignableFrom(GiftCardsTab::class.java)) {
          __targetTab = savedStateHandle.get<GiftCardsTab?>("targetTab")
        } else {
          throw UnsupportedOperationException(GiftCardsTab::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__targetTab == null) {
          throw IllegalArgumentException("Argument \"targetTab\" is marked as non-null but was passed a null value")
        }
      } else {
        __targetTab = GiftCardsTab.ACTIVE
      }
      return GiftCardsFragmentArgs(__targetTab)
    }
  }
}
