/*
 * Holds the one required navigation argument, claimId, for the add-repairer screen, and converts
 * it to and from a Bundle or a SavedStateHandle under the key "claimId". Both from-methods throw
 * IllegalArgumentException when the key is absent and also when it is present but null, so
 * arguments without a usable id fail at once instead of yielding an empty value.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClaimAddRepairerFragmentArgs(
  val claimId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("claimId", this.claimId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("claimId", this.claimId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClaimAddRepairerFragmentArgs {
      // Sets this class's loader on the bundle before anything is read from it. The containsKey
      // check below then separates a missing key from a stored null.
      bundle.setClassLoader(ClaimAddRepairerFragmentArgs::class.java.classLoader)
      val __claimId : String?
      if (bundle.containsKey("claimId")) {
        __claimId = bundle.getString("claimId")
        if (__claimId == null) {
          throw IllegalArgumentException("Argument \"claimId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"claimId\" is missing and does not have an android:defaultValue")
      }
      return ClaimAddRepairerFragmentArgs(__claimId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ClaimAddRepairerFragmentArgs {
      val __claimId : String?
      if (savedStateHandle.contains("claimId")) {
        __claimId = savedStateHandle["claimId"]
        if (__claimId == null) {
          throw IllegalArgumentException("Argument \"claimId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"claimId\" is missing and does not have an android:defaultValue")
      }
      return ClaimAddRepairerFragmentArgs(__claimId)
    }
  }
}
