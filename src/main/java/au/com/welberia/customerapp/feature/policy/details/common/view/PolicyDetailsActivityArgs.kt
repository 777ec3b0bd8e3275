/*
 * Converts the arguments of a policy details screen to and from an Android Bundle and a
 * SavedStateHandle. Each writer stores all seven properties under fixed string keys. Each reader
 * checks whether a key is present and otherwise falls back to the constructor's default, so
 * toBundle followed by fromBundle, or toSavedStateHandle followed by fromSavedStateHandle,
 * rebuilds an equal instance. The key strings must stay identical across all four methods. The
 * origin value is stored as Parcelable or Serializable, depending on which interface
 * PolicyDetailsOrigin implements.
 */
package au.com.welberia.customerapp.feature.policy.details.common.view

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import java.io.Serializable

import androidx.navigation.NavArgs

/**
 * The defaults here match the fallbacks in both readers, so fromBundle(Bundle()) equals
 * PolicyDetailsActivityArgs(): landingTab 0, three nulls, isPaid false, another null, and origin
 * DEFAULT.
 */
data class PolicyDetailsActivityArgs(
    val landingTab: Int = 0,
    val policyId: String? = null,
    val paymentId: String? = null,
    val isPaid: Boolean = false,
    val effectiveDate: String? = null,
    val changeNumber: String? = null,
    val origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("landingTab", this.landingTab)
        // A null string is still written under its key, so on reading, containsKey is true and
        // getString gives null, the same result as an absent key.
        __result.putString("policyId", this.policyId)
        __result.putString("paymentId", this.paymentId)
        __result.putBoolean("isPaid", this.isPaid)
        __result.putString("effectiveDate", this.effectiveDate)
        __result.putString("changeNumber", this.changeNumber)
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, no "origin" key is written, and fromBundle then
        // yields DEFAULT.
        if (Parcelable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
            __result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
            __result.putSerializable("origin", this.origin as Serializable)
        }
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // Int and Boolean values are stored boxed, and fromSavedStateHandle rejects them if it
        // reads back null.
        __result.set("landingTab", this.landingTab)
        __result.set("policyId", this.policyId)
        __result.set("paymentId", this.paymentId)
        __result.set("isPaid", this.isPaid)
        __result.set("effectiveDate", this.effectiveDate)
        __result.set("changeNumber", this.changeNumber)
        if (Parcelable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
            __result.set("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
            __result.set("origin", this.origin as Serializable)
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PolicyDetailsActivityArgs {
            // Sets this class's loader on the Bundle so that it can resolve the app's own classes
            // when it reads back a Parcelable or Serializable origin.
            bundle.setClassLoader(PolicyDetailsActivityArgs::class.java.classLoader)
            val __landingTab: Int
            // The explicit presence check ties the fallback to the declared default, rather than
            // leaving it to whatever getInt returns for a missing key.
            if (bundle.containsKey("landingTab")) {
                __landingTab = bundle.getInt("landingTab")
            } else {
                __landingTab = 0
            }
            val __policyId: String?
            if (bundle.containsKey("policyId")) {
                __policyId = bundle.getString("policyId")
            } else {
                __policyId = null
            }
            val __paymentId: String?
            if (bundle.containsKey("paymentId")) {
                __paymentId = bundle.getString("paymentId")
            } else {
                __paymentId = null
            }
            val __isPaid: Boolean
            if (bundle.containsKey("isPaid")) {
                __isPaid = bundle.getBoolean("isPaid")
            } else {
                __isPaid = false
            }
            val __effectiveDate: String?
            if (bundle.containsKey("effectiveDate")) {
                __effectiveDate = bundle.getString("effectiveDate")
            } else {
                __effectiveDate = null
            }
            val __changeNumber: String?
            if (bundle.containsKey("changeNumber")) {
                __changeNumber = bundle.getString("changeNumber")
            } else {
                __changeNumber = null
            }
            // Declared nullable so that a present key holding null can be detected. An absent key
            // gives DEFAULT, but "origin" mapped to null throws IllegalArgumentException.
            val __origin: PolicyDetailsOrigin?
            if (bundle.containsKey("origin")) {
                if (Parcelable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java) ||
                    Serializable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
                    // This is a checked cast, so a value of another type stored under "origin"
                    // throws ClassCastException instead of being ignored.
                    __origin = bundle.get("origin") as PolicyDetailsOrigin?
                    if (__origin == null) {
                        throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // Reached only when the key exists but PolicyDetailsOrigin implements neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(PolicyDetailsOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __origin = PolicyDetailsOrigin.DEFAULT
            }
            // The arguments are positional, so their order must follow the constructor's
            // declaration order.
            return PolicyDetailsActivityArgs(__landingTab, __policyId, __paymentId, __isPaid,
                    __effectiveDate, __changeNumber, __origin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PolicyDetailsActivityArgs {
            // Declared as Int? because SavedStateHandle.get returns a nullable value. A stored
            // null throws here, whereas a null in a String field is accepted as is. For example, a
            // handle where "landingTab" maps to null fails, while "policyId" mapped to null gives
            // policyId = null.
            val __landingTab: Int?
            if (savedStateHandle.contains("landingTab")) {
                __landingTab = savedStateHandle.get("landingTab")
                if (__landingTab == null) {
                    throw IllegalArgumentException("Argument \"landingTab\" of type integer does not support null values")
                }
            } else {
                __landingTab = 0
            }
            val __policyId: String?
            if (savedStateHandle.contains("policyId")) {
                __policyId = savedStateHandle.get("policyId")
            } else {
                __policyId = null
            }
            val __paymentId: String?
            if (savedStateHandle.contains("paymentId")) {
                __paymentId = savedStateHandle.get("paymentId")
            } else {
                __paymentId = null
            }
            val __isPaid: Boolean?
            if (savedStateHandle.contains("isPaid")) {
                // Same rule as landingTab: a missing "isPaid" gives false, and a stored null
                // throws.
                __isPaid = savedStateHandle.get("isPaid")
                if (__isPaid == null) {
                    throw IllegalArgumentException("Argument \"isPaid\" of type boolean does not support null values")
                }
            } else {
                __isPaid = false
            }
            val __effectiveDate: String?
            if (savedStateHandle.contains("effectiveDate")) {
                __effectiveDate = savedStateHandle.get("effectiveDate")
            } else {
                __effectiveDate = null
            }
            val __changeNumber: String?
            if (savedStateHandle.contains("changeNumber")) {
                __changeNumber = savedStateHandle.get("changeNumber")
            } else {
                __changeNumber = null
            }
            val __origin: PolicyDetailsOrigin?
            if (savedStateHandle.contains("origin")) {
                if (Parcelable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java) ||
                    Serializable::class.java.isAssignableFrom(PolicyDetailsOrigin::class.java)) {
                    // Follows the same presence, type and null rules as the origin branch of
                    // fromBundle, without the class-loader step.
                    __origin = savedStateHandle.get<PolicyDetailsOrigin?>("origin")
                    if (__origin == null) {
                        throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PolicyDetailsOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __origin = PolicyDetailsOrigin.DEFAULT
            }
            // Same positional order as in fromBundle. Both readers must stay in step whenever a
            // property is added or reordered.
            return PolicyDetailsActivityArgs(__landingTab, __policyId, __paymentId, __isPaid,
                    __effectiveDate, __changeNumber, __origin)
        }
    }
}
