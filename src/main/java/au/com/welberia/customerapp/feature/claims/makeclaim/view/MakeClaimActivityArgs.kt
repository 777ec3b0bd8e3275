/*
 * Carries the origin and policyId arguments of the make-claim activity and converts them to and
 * from a Bundle or a SavedStateHandle. Both values may be null, but both keys are required. The
 * writers always put both keys, even for null values. The readers throw IllegalArgumentException
 * when a key is absent.
 */
package au.com.welberia.customerapp.feature.claims.makeclaim.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MakeClaimActivityArgs(
    val origin: String?,
    val policyId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("origin", this.origin)
        result.putString("policyId", this.policyId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("origin", this.origin)
        result.set("policyId", this.policyId)
        return result
    }
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MakeClaimActivityArgs {
            // Set before any value is read, so parcelled values in the bundle resolve against this
            // app's classes.
            bundle.setClassLoader(MakeClaimActivityArgs::class.java.classLoader)
            // origin is checked first, so a bundle missing both keys reports origin. A key present
            // with a null value yields null.
            if (bundle.containsKey("origin")) {
                val origin : String?
                origin = bundle.getString("origin")
                if (bundle.containsKey("policyId")) {
                    val policyId : String?
                    policyId = bundle.getString("policyId")
                    return MakeClaimActivityArgs(origin, policyId)
                } else {
                    throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MakeClaimActivityArgs {
            // Same rules as fromBundle, checked in the same order.
            val origin : String?
            if (savedStateHandle.contains("origin")) {
                origin = savedStateHandle["origin"]
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            val policyId : String?
            if (savedStateHandle.contains("policyId")) {
                policyId = savedStateHandle["policyId"]
            } else {
                throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
            }
            return MakeClaimActivityArgs(origin, policyId)
        }
    }
}
