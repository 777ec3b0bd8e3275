/*
 * Holds the three navigation arguments of the claims list screen and converts them to and from a
 * Bundle and a SavedStateHandle. The two writers store each value under a fixed string key. They
 * use Parcelable storage when the value's class implements Parcelable, and Serializable storage
 * otherwise. The two readers look up the same keys and fall back to the constructor defaults for
 * any key that is absent. All four methods must therefore use identical key strings, or a value
 * written by one side reads back as its default.
 */
package au.com.welberia.customerapp.feature.claims.list.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListFilter
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListType
import au.com.welberia.customerapp.ui.ClosingIcon
import java.io.Serializable

/**
 * With no arguments at all, the screen shows the OPEN list, a back button and no filter.
 */
data class ClaimsFragmentArgs(
  val claimListType: ClaimListType = ClaimListType.OPEN,
  val closingIcon: ClosingIcon = ClosingIcon.BACK_BUTTON,
  val claimsListFilter: ClaimListFilter? = null
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a class implementing both is parcelled. A
    // class implementing neither is not written at all, and reading it back then yields the
    // default.
    if (Parcelable::class.java.isAssignableFrom(ClaimListType::class.java)) {
      result.putParcelable("claimListType", this.claimListType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ClaimListType::class.java)) {
      result.putSerializable("claimListType", this.claimListType as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
      // This key is snake case, unlike the property name and the other two keys; anything reading
      // the bundle directly must use this exact spelling.
      result.putParcelable("closing_icon", this.closingIcon as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
      result.putSerializable("closing_icon", this.closingIcon as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(ClaimListFilter::class.java)) {
      // A null filter is still written as an explicit null entry, so the key is present and
      // fromBundle reads it back as null rather than taking the default branch.
      result.putParcelable("claimsListFilter", this.claimsListFilter as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ClaimListFilter::class.java)) {
      result.putSerializable("claimsListFilter", this.claimsListFilter as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    // Writes the same keys and storage choices as toBundle, so fromSavedStateHandle can read what
    // this produces.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ClaimListType::class.java)) {
      result.set("claimListType", this.claimListType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ClaimListType::class.java)) {
      result.set("claimListType", this.claimListType as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
      result.set("closing_icon", this.closingIcon as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
      result.set("closing_icon", this.closingIcon as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(ClaimListFilter::class.java)) {
      result.set("claimsListFilter", this.claimsListFilter as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ClaimListFilter::class.java)) {
      result.set("claimsListFilter", this.claimsListFilter as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClaimsFragmentArgs {
      // Gives the bundle this class's loader so that Parcelable or Serializable values of app
      // classes can be resolved when they are read.
      bundle.setClassLoader(ClaimsFragmentArgs::class.java.getClassLoader())
      val __claimListType : ClaimListType
      // Checking presence separately lets a missing key fall back to OPEN while a key that is
      // present but holds null is rejected.
      if (bundle.containsKey("claimListType")) {
        if (Parcelable::class.java.isAssignableFrom(ClaimListType::class.java) ||
            Serializable::class.java.isAssignableFrom(ClaimListType::class.java)) {
          // For example, a bundle holding only "closing_icon" gives OPEN here, the stored icon,
          // and a null filter.
          __claimListType = bundle.get("claimListType") as ClaimListType?
              ?:
              throw IllegalArgumentException("Argument \"claimListType\" is marked as non-null but was passed a null value.")
        } else {
          // Enum classes pass the Serializable check above, because java.lang.Enum implements
          // Serializable, so they never reach this throw.
          throw UnsupportedOperationException(ClaimListType::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __claimListType = ClaimListType.OPEN
      }
      val __closingIcon : ClosingIcon
      if (bundle.containsKey("closing_icon")) {
        if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java) ||
            Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
          __closingIcon = bundle.get("closing_icon") as ClosingIcon?
              ?:
              throw IllegalArgumentException("Argument \"closing_icon\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(ClosingIcon::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __closingIcon = ClosingIcon.BACK_BUTTON
      }
      val __claimsListFilter : ClaimListFilter?
      if (bundle.containsKey("claimsListFilter")) {
        if (Parcelable::class.java.isAssignableFrom(ClaimListFilter::class.java) ||
            Serializable::class.java.isAssignableFrom(ClaimListFilter::class.java)) {
          // The filter is nullable, so a stored null is accepted here without the
          // IllegalArgumentException used for the other two keys.
          __claimsListFilter = bundle.get("claimsListFilter") as ClaimListFilter?
        } else {
          throw UnsupportedOperationException(ClaimListFilter::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __claimsListFilter = null
      }
      return ClaimsFragmentArgs(__claimListType, __closingIcon, __claimsListFilter)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClaimsFragmentArgs {
      val __claimListType : ClaimListType
      // Mirrors fromBundle key for key, with the same defaults and the same null and type rules;
      // only the container differs.
      if (savedStateHandle.contains("claimListType")) {
        if (Parcelable::class.java.isAssignableFrom(ClaimListType::class.java) ||
            Serializable::class.java.isAssignableFrom(ClaimListType::class.java)) {
          __claimListType = savedStateHandle.get<ClaimListType>("claimListType")
              ?:
              throw IllegalArgumentException("Argument \"claimListType\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(ClaimListType::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __claimListType = ClaimListType.OPEN
      }
      val __closingIcon : ClosingIcon
      if (savedStateHandle.contains("closing_icon")) {
        if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java) ||
            Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
          // A stored null for the icon throws here, just as in fromBundle, even though the
          // constructor default would have been usable.
          __closingIcon = savedStateHandle.get<ClosingIcon>("closing_icon")
              ?:
              throw IllegalArgumentException("Argument \"closing_icon\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(ClosingIcon::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __closingIcon = ClosingIcon.BACK_BUTTON
      }
      val __claimsListFilter : ClaimListFilter?
      if (savedStateHandle.contains("claimsListFilter")) {
        if (Parcelable::class.java.isAssignableFrom(ClaimListFilter::class.java) ||
            Serializable::class.java.isAssignableFrom(ClaimListFilter::class.java)) {
          // As in fromBundle, a present null filter is returned as null and does not raise an
          // error.
          __claimsListFilter = savedStateHandle.get<ClaimListFilter>("claimsListFilter")
        } else {
          throw UnsupportedOperationException(ClaimListFilter::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __claimsListFilter = null
      }
      // Because the defaults match the constructor's, the instance built here equals one built
      // from the same values through the constructor.
      return ClaimsFragmentArgs(__claimListType, __closingIcon, __claimsListFilter)
    }
  }
}
