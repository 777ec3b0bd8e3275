/*
 * Holds the seven arguments of the policy details screen and converts them to and from a Bundle or
 * a SavedStateHandle under fixed string keys. The two writers store every field, and the two
 * readers read each key back, falling back to the constructor defaults when a key is absent, so a
 * round trip gives an equal object. The key strings must stay identical across all four methods,
 * or a value is silently replaced by its default. Because Kotlin enums are Serializable but
 * PolicyDetailsOrigin does not implement Parcelable, origin always takes the Serializable path.
 */
package au.com.welberia.customerapp.feature.policy.details.common.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * With no arguments, origin is MAKE_MORE_CHANGES_AMENDMENTS, which PolicyDetailsMode.fromOrigin
 * turns into DRAFT_MID_TERM_AMENDMENTS, so default args open the screen in draft amendment mode.
 */
data class PolicyDetailsFragmentArgs(
    val landingTab: Int = 0,
    val policyId: String? = null,
    val paymentId: String? = null,
    val isPaid: Boolean = false,
    val effectiveDate: String? = null,
    val origin: PolicyDetailsOrigin = PolicyDetailsOrigin.MAKE_MORE_CHANGES_AMENDMENTS,
    val changeNumber: String? = null
) : NavArgs {
  /**
   * Nullable strings are written even when null; the key still exists, so fromBundle reads null
   * instead of applying a default.
   */
  @Suppress("CyclomaticComplexMethod")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("landingTab", this.landingTab)
    __result.putString("policyId", this.policyId)
    __result.putString("paymentId", this.paymentId)
    __result.putBoolean("isPaid", this.isPaid)
    __result.putString("effectiveDate", this.effectiveDate)
    // The Parcelable check fails for this enum, so the Serializable branch stores it; if neither
    // check held, origin would be left out and read back as the default.
    if (Parcelable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
      __result.putParcelable("origin", this.origin as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
      __result.putSerializable("origin", this.origin as Serializable)
    }
    __result.putString("changeNumber", this.changeNumber)
    return __result
  }

  /**
   * Mirrors toBundle key for key, storing the same values, nulls included.
   */
  @Suppress("CyclomaticComplexMethod")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("landingTab", this.landingTab)
    __result.set("policyId", this.policyId)
    __result.set("paymentId", this.paymentId)
    __result.set("isPaid", this.isPaid)
    __result.set("effectiveDate", this.effectiveDate)
    if (Parcelable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
      __result.set("origin", this.origin as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
      __result.set("origin", this.origin as Serializable)
    }
    __result.set("changeNumber", this.changeNumber)
    return __result
  }

  companion object {
    @JvmStatic
    @Suppress("CyclomaticComplexMethod")
    fun fromBundle(bundle: Bundle): PolicyDetailsFragmentArgs {
      // Sets the class loader before any read so that the stored origin enum can be deserialized.
      bundle.setClassLoader(PolicyDetailsFragmentArgs::class.java.classLoader)
      val __landingTab : Int
      // A missing key gives 0, matching the constructor; getInt also yields 0 if the stored value
      // is not an Int.
      if (bundle.containsKey("landingTab")) {
        __landingTab = bundle.getInt("landingTab")
      } else {
        __landingTab = 0
      }
      val __policyId : String?
      if (bundle.containsKey("policyId")) {
        __policyId = bundle.getString("policyId")
      } else {
        __policyId = null
      }
      val __paymentId : String?
      if (bundle.containsKey("paymentId")) {
        __paymentId = bundle.getString("paymentId")
      } else {
        __paymentId = null
      }
      val __isPaid : Boolean
      if (bundle.containsKey("isPaid")) {
        __isPaid = bundle.getBoolean("isPaid")
      } else {
        __isPaid = false
      }
      val __effectiveDate : String?
      if (bundle.containsKey("effectiveDate")) {
        __effectiveDate = bundle.getString("effectiveDate")
      } else {
        __effectiveDate = null
      }
      val __origin : PolicyDetailsOrigin?
      if (bundle.containsKey("origin")) {
        if (Parcelable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java) ||
            Serializable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
          // A non-null value of another type under "origin" makes this cast throw
          // ClassCastException.
          __origin = bundle.get("origin") as PolicyDetailsOrigin?
        } else {
          throw UnsupportedOperationException(PolicyDetailsOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // An explicit null is rejected, while a missing key falls back to the default; toBundle
        // never writes null here because the field is non-null.
        if (__origin == null) {
          throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
        }
      } else {
        __origin = PolicyDetailsOrigin.MAKE_MORE_CHANGES_AMENDMENTS
      }
      val __changeNumber : String?
      if (bundle.containsKey("changeNumber")) {
        __changeNumber = bundle.getString("changeNumber")
      } else {
        __changeNumber = null
      }
      // Positional order must match the constructor parameters; swapping two String? values would
      // compile but mix up the ids.
      return PolicyDetailsFragmentArgs(__landingTab, __policyId, __paymentId, __isPaid, __effectiveDate, __origin, __changeNumber)
    }

    @JvmStatic
    @Suppress("CyclomaticComplexMethod")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PolicyDetailsFragmentArgs {
      // Nullable because SavedStateHandle can hold a null under the key, which fromBundle's getInt
      // never returns; a null here is rejected because the field is a non-null Int.
      val __landingTab : Int?
      if (savedStateHandle.contains("landingTab")) {
        __landingTab = savedStateHandle["landingTab"]
        if (__landingTab == null) {
          throw IllegalArgumentException("Argument \"landingTab\" of type integer does not support null values")
        }
      } else {
        __landingTab = 0
      }
      val __policyId : String?
      if (savedStateHandle.contains("policyId")) {
        __policyId = savedStateHandle["policyId"]
      } else {
        __policyId = null
      }
      val __paymentId : String?
      if (savedStateHandle.contains("paymentId")) {
        __paymentId = savedStateHandle["paymentId"]
      } else {
        __paymentId = null
      }
      val __isPaid : Boolean?
      if (savedStateHandle.contains("isPaid")) {
        // Same rule as landingTab: a stored null throws, while a missing key means false.
        __isPaid = savedStateHandle["isPaid"]
        if (__isPaid == null) {
          throw IllegalArgumentException("Argument \"isPaid\" of type boolean does not support null values")
        }
      } else {
        __isPaid = false
      }
      val __effectiveDate : String?
      if (savedStateHandle.contains("effectiveDate")) {
        __effectiveDate = savedStateHandle["effectiveDate"]
      } else {
        __effectiveDate = null
      }
      val __origin : PolicyDetailsOrigin?
      if (savedStateHandle.contains("origin")) {
        if (Parcelable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java) ||
            Serializable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
          __origin = savedStateHandle.get<PolicyDetailsOrigin?>("origin")
        } else {
          throw UnsupportedOperationException(PolicyDetailsOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__origin == null) {
          throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value")
        }
      } else {
        // Same default as fromBundle and the constructor, so both restore paths agree.
        __origin = PolicyDetailsOrigin.MAKE_MORE_CHANGES_AMENDMENTS
      }
      val __changeNumber : String?
      if (savedStateHandle.contains("changeNumber")) {
        __changeNumber = savedStateHandle["changeNumber"]
      } else {
        __changeNumber = null
      }
      return PolicyDetailsFragmentArgs(__landingTab, __policyId, __paymentId, __isPaid, __effectiveDate, __origin, __changeNumber)
    }
  }
}
