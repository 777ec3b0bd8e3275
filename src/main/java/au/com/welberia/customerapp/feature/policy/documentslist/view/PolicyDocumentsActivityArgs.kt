/*
 * Carries the two arguments of the policy documents screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys policyId and effectiveDate. The policyId key must be
 * present when reading, although its value may be null, while effectiveDate falls back to null
 * when absent. toBundle writes both keys every time, so its output reads back through fromBundle
 * unchanged.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PolicyDocumentsActivityArgs(
    val policyId: String?,
    val effectiveDate: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // putString with a null value still creates the key, which lets a null policyId pass the
        // containsKey check in fromBundle.
        result.putString("policyId", this.policyId)
        result.putString("effectiveDate", this.effectiveDate)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["policyId"] = this.policyId
        result["effectiveDate"] = this.effectiveDate
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PolicyDocumentsActivityArgs {
            // Set before any read so that values are unparcelled with this class's loader.
            bundle.setClassLoader(PolicyDocumentsActivityArgs::class.java.classLoader)
            // Example: a bundle holding only policyId "P1" yields (P1, null); a bundle holding
            // only effectiveDate throws IllegalArgumentException.
            val __policyId : String?
            if (bundle.containsKey("policyId")) {
                __policyId = bundle.getString("policyId")
            } else {
                throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
            }
            val __effectiveDate : String?
            if (bundle.containsKey("effectiveDate")) {
                __effectiveDate = bundle.getString("effectiveDate")
            } else {
                __effectiveDate = null
            }
            return PolicyDocumentsActivityArgs(__policyId, __effectiveDate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PolicyDocumentsActivityArgs {
            val __policyId : String?
            if (savedStateHandle.contains("policyId")) {
                __policyId = savedStateHandle["policyId"]
            } else {
                throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
            }
            val __effectiveDate : String?
            if (savedStateHandle.contains("effectiveDate")) {
                __effectiveDate = savedStateHandle["effectiveDate"]
            } else {
                __effectiveDate = null
            }
            return PolicyDocumentsActivityArgs(__policyId, __effectiveDate)
        }
    }
}
