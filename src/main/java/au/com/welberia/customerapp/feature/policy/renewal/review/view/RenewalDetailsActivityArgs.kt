/*
 * Holds the renewal screen arguments: an optional policy id, an optional change number, and an
 * origin that defaults to DEFAULT. It converts them to and from a Bundle and a SavedStateHandle
 * under the keys "policyId", "changeNumber" and "origin". The writers and readers use the same
 * keys, so the values come back unchanged, provided origin is Parcelable or Serializable. A
 * missing key reads as null, or as DEFAULT for origin. A present origin key holding null throws.
 */
package au.com.welberia.customerapp.feature.policy.renewal.review.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class RenewalDetailsActivityArgs(
    val policyId: String? = null,
    val changeNumber: String? = null,
    val origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("policyId", this.policyId)
		result.putString("changeNumber", this.changeNumber)
		// Parcelable is checked first, so a type that implements both is stored as Parcelable. If
		// the type implements neither, origin is not written at all, and reading it back gives
		// DEFAULT.
		if (Parcelable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
			result.putParcelable("origin", this.origin as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
			result.putSerializable("origin", this.origin as Serializable)
		}
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result["policyId"] = this.policyId
		result["changeNumber"] = this.changeNumber
		if (Parcelable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
			result["origin"] = this.origin as Parcelable
		} else if (Serializable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
			result["origin"] = this.origin as Serializable
		}
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): RenewalDetailsActivityArgs {
			// The class loader is set so that an origin stored as a custom Parcelable can be
			// rebuilt from this bundle.
			bundle.setClassLoader(RenewalDetailsActivityArgs::class.java.classLoader)
			// A missing key and a stored null both give null, because policyId has no other
			// default.
			val __policyId : String?
			if (bundle.containsKey("policyId")) {
				__policyId = bundle.getString("policyId")
			} else {
				__policyId = null
			}
			val __changeNumber : String?
			if (bundle.containsKey("changeNumber")) {
				__changeNumber = bundle.getString("changeNumber")
			} else {
				__changeNumber = null
			}
			val __origin : RenewalDetailsOrigin?
			if (bundle.containsKey("origin")) {
				// The type check runs only when the key is present. If origin is neither
				// Parcelable nor Serializable, reading a bundle that contains the key throws.
				if (Parcelable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java) ||
						Serializable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
					__origin = bundle.get("origin") as RenewalDetailsOrigin?
				} else {
					throw UnsupportedOperationException(RenewalDetailsOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
				// Origin is non-null, so only an absent key falls back to DEFAULT. For example, an
				// empty bundle gives DEFAULT, but a bundle whose "origin" is null throws.
				if (__origin == null) {
					throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
				}
			} else {
				__origin = RenewalDetailsOrigin.DEFAULT
			}
			return RenewalDetailsActivityArgs(policyId = __policyId, changeNumber = __changeNumber, origin =
					__origin)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RenewalDetailsActivityArgs {
			// Follows fromBundle key for key, including the null check on origin, but sets no
			// class loader.
			val __policyId : String?
			if (savedStateHandle.contains("policyId")) {
				__policyId = savedStateHandle["policyId"]
			} else {
				__policyId = null
			}
			val __changeNumber : String?
			if (savedStateHandle.contains("changeNumber")) {
				__changeNumber = savedStateHandle["changeNumber"]
			} else {
				__changeNumber = null
			}
			val __origin : RenewalDetailsOrigin?
			if (savedStateHandle.contains("origin")) {
				if (Parcelable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java) ||
						Serializable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
					__origin = savedStateHandle["origin"]
				} else {
					throw UnsupportedOperationException(RenewalDetailsOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__origin == null) {
					throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value")
				}
			} else {
				__origin = RenewalDetailsOrigin.DEFAULT
			}
			return RenewalDetailsActivityArgs(policyId = __policyId, changeNumber = __changeNumber, origin =
					__origin)
		}
	}
}
