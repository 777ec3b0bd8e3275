/*
 * Carries the two required string arguments of the dynamic action screen, policyId and origin, and
 * moves them into and out of a Bundle or a SavedStateHandle under those same keys. The to-methods
 * write both values unconditionally. The companion's from-methods read them back and reject a
 * missing key or a null value with IllegalArgumentException, so a round trip through either
 * container gives back an equal instance.
 */
package au.com.welberia.customerapp.feature.policy.dynamicaction.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DynamicActionFragmentArgs(
    val policyId: String,
    val origin: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("policyId", this.policyId)
        result.putString("origin", this.origin)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("policyId", this.policyId)
        result.set("origin", this.origin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DynamicActionFragmentArgs {
            // Set before any value is read, so the bundle unparcels with this class's loader.
            bundle.setClassLoader(DynamicActionFragmentArgs::class.java.classLoader)
            val __policyId : String?
            if (bundle.containsKey("policyId")) {
                __policyId = bundle.getString("policyId")
                if (__policyId == null) {
                    throw IllegalArgumentException("Argument \"policyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
            }
            val __origin : String?
            if (bundle.containsKey("origin")) {
                __origin = bundle.getString("origin")
                if (__origin == null) {
                    throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            return DynamicActionFragmentArgs(__policyId, __origin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DynamicActionFragmentArgs {
            val __policyId : String?
            if (savedStateHandle.contains("policyId")) {
                // Read through the handle's get operator; as in fromBundle, an absent key and a
                // stored null each throw with their own message, checked in the same
                // policyId-then-origin order.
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
                if (__origin == null) {
                    throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            return DynamicActionFragmentArgs(__policyId, __origin)
        }
    }
}
