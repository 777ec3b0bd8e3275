/*
 * Holds the make claim screen's two nullable arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Both readers require each key to be present but accept a null value. The
 * writers always store both keys, so args written by toBundle read back equal through fromBundle.
 */
package au.com.welberia.customerapp.feature.claims.makeclaim.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments used when navigating to the `MakeClaimFragment` destination.
*/
data class MakeClaimFragmentArgs(
    val origin: String?,
    val policyId: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MakeClaimFragmentArgs {
            bundle.setClassLoader(MakeClaimFragmentArgs::class.java.classLoader)
            // origin is checked before policyId, so a bundle missing both fails naming origin. A
            // key mapped to null passes the check and gives a null field, e.g. {origin=null,
            // policyId="P1"} yields MakeClaimFragmentArgs(null, "P1").
            if (!bundle.containsKey("origin")) {
                throw IllegalArgumentException("Required argument \"origin\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val origin = bundle.getString("origin")
            if (!bundle.containsKey("policyId")) {
                throw IllegalArgumentException("Required argument \"policyId\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val policyId = bundle.getString("policyId")
            return MakeClaimFragmentArgs(origin, policyId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MakeClaimFragmentArgs {
            // Same rules as fromBundle: each key must be present, and null values are accepted.
            if (!savedStateHandle.contains("origin")) {
                throw IllegalArgumentException("Required argument \"origin\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val origin: String? = savedStateHandle["origin"]
            if (!savedStateHandle.contains("policyId")) {
                throw IllegalArgumentException("Required argument \"policyId\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val policyId: String? = savedStateHandle["policyId"]
            return MakeClaimFragmentArgs(origin, policyId)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Both keys are written even when the value is null, so the presence checks in fromBundle
        // pass on the result.
        result.putString("origin", this.origin)
        result.putString("policyId", this.policyId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["origin"] = this.origin
        result["policyId"] = this.policyId
        return result
    }
}
