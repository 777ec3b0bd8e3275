/*
 * Holds the claim id and title passed to the claim-details activity and converts them to and from
 * a Bundle or a SavedStateHandle. Both keys must be present when reading, but either value may be
 * null.
 */
package au.com.welberia.customerapp.feature.claims.details.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClaimDetailsActivityArgs(
  val claimId: String?,
  val title: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // These keys match the ones fromBundle and fromSavedStateHandle require, so a round trip
    // restores both fields.
    result.putString("claimId", this.claimId)
    result.putString("title", this.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["claimId"] = this.claimId
    result["title"] = this.title
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClaimDetailsActivityArgs {
      // Set before reading so the bundle can resolve classes when it unparcels its contents.
      bundle.setClassLoader(ClaimDetailsActivityArgs::class.java.getClassLoader())
      val __claimId : String?
      if (bundle.containsKey("claimId")) {
        __claimId = bundle.getString("claimId")
      } else {
        throw IllegalArgumentException("Required argument \"claimId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return ClaimDetailsActivityArgs(__claimId, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ClaimDetailsActivityArgs {
      // Follows the same presence rules as fromBundle, with the values read from the handle.
      val __claimId : String?
      if (savedStateHandle.contains("claimId")) {
        __claimId = savedStateHandle["claimId"]
      } else {
        throw IllegalArgumentException("Required argument \"claimId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return ClaimDetailsActivityArgs(__claimId, __title)
    }
  }
}
