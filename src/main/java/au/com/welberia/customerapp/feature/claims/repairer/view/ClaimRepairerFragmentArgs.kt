/*
 * Holds the single required claimId argument for the repairer screen and converts it to and from a
 * Bundle or a SavedStateHandle under the same "claimId" key. toBundle and toSavedStateHandle write
 * the value. The companion's fromBundle and fromSavedStateHandle read it back and throw
 * IllegalArgumentException when the key is missing or holds null. As a result, every instance
 * built through them carries a non-null id.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClaimRepairerFragmentArgs(
  val claimId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("claimId", this.claimId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("claimId", this.claimId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ClaimRepairerFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.setClassLoader(ClaimRepairerFragmentArgs::class.java.classLoader)
      val __claimId : String?
      if (bundle.containsKey("claimId")) {
        __claimId = bundle.getString("claimId")
        // A key that is present but holds null still fails, so containsKey alone does not make the
        // read succeed.
        if (__claimId == null) {
          throw IllegalArgumentException("Argument \"claimId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"claimId\" is missing and does not have an android:defaultValue")
      }
      return ClaimRepairerFragmentArgs(__claimId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClaimRepairerFragmentArgs {
      val __claimId : String?
      if (savedStateHandle.contains("claimId")) {
        __claimId = savedStateHandle["claimId"]
        if (__claimId == null) {
          throw IllegalArgumentException("Argument \"claimId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"claimId\" is missing and does not have an android:defaultValue")
      }
      return ClaimRepairerFragmentArgs(__claimId)
    }
  }
}
