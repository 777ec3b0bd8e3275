/*
 * Carries the two required string arguments, policyId and assetId, to the claim lodgement debugger
 * and converts them to and from a Bundle or a SavedStateHandle under those same two keys. Each
 * from- factory checks policyId first, then assetId, and throws IllegalArgumentException when a
 * key is absent or holds null. So any instance it returns has both values. Because the to- methods
 * write exactly the keys the factories read, converting an instance and reading it back gives an
 * equal instance.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClaimLodgementDebuggerActivityArgs(val policyId: String, val assetId: String) :
    NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("policyId", this.policyId)
        result.putString("assetId", this.assetId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("policyId", this.policyId)
        result.set("assetId", this.assetId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClaimLodgementDebuggerActivityArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.setClassLoader(ClaimLodgementDebuggerActivityArgs::class.java.classLoader)
            // containsKey separates a missing key from a key explicitly mapped to null, so the two
            // failures raise different messages.
            val __policyId : String?
            if (bundle.containsKey("policyId")) {
                __policyId = bundle.getString("policyId")
                if (__policyId == null) {
                    throw IllegalArgumentException("Argument \"policyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
            }
            val __assetId : String?
            if (bundle.containsKey("assetId")) {
                __assetId = bundle.getString("assetId")
                if (__assetId == null) {
                    throw IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue")
            }
            // Reaching here means both null checks passed, so both values are smart-cast to
            // non-null String.
            return ClaimLodgementDebuggerActivityArgs(__policyId, __assetId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ClaimLodgementDebuggerActivityArgs {
            // Follows the same order and rules as fromBundle, so an argument set that fails one
            // factory fails the other with the same key.
            val __policyId : String?
            if (savedStateHandle.contains("policyId")) {
                __policyId = savedStateHandle["policyId"]
                if (__policyId == null) {
                    throw IllegalArgumentException("Argument \"policyId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
            }
            val __assetId : String?
            if (savedStateHandle.contains("assetId")) {
                __assetId = savedStateHandle["assetId"]
                if (__assetId == null) {
                    throw IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue")
            }
            return ClaimLodgementDebuggerActivityArgs(__policyId, __assetId)
        }
    }
}
