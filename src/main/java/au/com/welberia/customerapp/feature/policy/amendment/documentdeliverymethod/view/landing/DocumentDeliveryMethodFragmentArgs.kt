/*
 * Holds the fragment's four string navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the same keys. Both readers apply the same rules. policyId must be
 * present and non-null. origin must be present but may hold null. effectiveDate and
 * originFromActionParameter fall back to null when absent. Because the writers store all four
 * keys, nulls included, a value written by either writer reads back equal.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DocumentDeliveryMethodFragmentArgs(
  val policyId: String,
  val origin: String?,
  val effectiveDate: String? = null,
  val originFromActionParameter: String? = null
) : NavArgs {
  /**
   * Writes every key even when its value is null, so fromBundle later finds origin present and
   * accepts it.
   */
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putString("policyId", this.policyId)
    __outBundle.putString("origin", this.origin)
    __outBundle.putString("effectiveDate", this.effectiveDate)
    __outBundle.putString("originFromActionParameter", this.originFromActionParameter)
    return __outBundle
  }

  /**
   * Uses the same four keys as toBundle and stores nulls too, which keeps the required origin key
   * present for fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __outSavedStateHandle = SavedStateHandle()
    __outSavedStateHandle.set("policyId", this.policyId)
    __outSavedStateHandle.set("origin", this.origin)
    __outSavedStateHandle.set("effectiveDate", this.effectiveDate)
    __outSavedStateHandle.set("originFromActionParameter", this.originFromActionParameter)
    return __outSavedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DocumentDeliveryMethodFragmentArgs {
      // Sets the loader the bundle uses if it has to unparcel its contents before the reads below.
      bundle.setClassLoader(DocumentDeliveryMethodFragmentArgs::class.java.classLoader)
      val __policyId : String?
      if (bundle.containsKey("policyId")) {
        __policyId = bundle.getString("policyId")
        if (__policyId == null) {
          throw IllegalArgumentException("Argument \"policyId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
      }
      // Unlike policyId, origin may be stored as null; only a missing key is rejected, so callers
      // must always put the key.
      val __origin : String?
      if (bundle.containsKey("origin")) {
        __origin = bundle.getString("origin")
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }
      // Optional: an absent key and a stored null both produce null.
      val __effectiveDate : String?
      if (bundle.containsKey("effectiveDate")) {
        __effectiveDate = bundle.getString("effectiveDate")
      } else {
        __effectiveDate = null
      }
      val __originFromActionParameter : String?
      if (bundle.containsKey("originFromActionParameter")) {
        __originFromActionParameter = bundle.getString("originFromActionParameter")
      } else {
        __originFromActionParameter = null
      }
      // For example, a bundle holding policyId "P1" and origin null, with no other keys, yields
      // policyId "P1" and null for the other three fields.
      return DocumentDeliveryMethodFragmentArgs(__policyId, __origin, __effectiveDate,
          __originFromActionParameter)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentDeliveryMethodFragmentArgs {
      // Applies the same presence and null rules as fromBundle, reading from a SavedStateHandle
      // instead.
      val __policyId : String?
      if (savedStateHandle.contains("policyId")) {
        __policyId = savedStateHandle["policyId"]
        if (__policyId == null) {
          throw IllegalArgumentException("Argument \"policyId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
      }
      val __origin : String?
      if (savedStateHandle.contains("origin")) {
        __origin = savedStateHandle["origin"]
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }
      val __effectiveDate : String?
      if (savedStateHandle.contains("effectiveDate")) {
        __effectiveDate = savedStateHandle["effectiveDate"]
      } else {
        __effectiveDate = null
      }
      val __originFromActionParameter : String?
      if (savedStateHandle.contains("originFromActionParameter")) {
        __originFromActionParameter = savedStateHandle["originFromActionParameter"]
      } else {
        __originFromActionParameter = null
      }
      return DocumentDeliveryMethodFragmentArgs(__policyId, __origin, __effectiveDate,
          __originFromActionParameter)
    }
  }
}
