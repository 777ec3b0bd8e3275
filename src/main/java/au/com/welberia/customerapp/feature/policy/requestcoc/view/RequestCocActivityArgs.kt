/*
 * Converts the single policyId argument between a Bundle or SavedStateHandle and a typed object.
 * The key must be present in either source, but its value may be null. A missing key throws
 * IllegalArgumentException, while a stored null yields a policyId of null.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RequestCocActivityArgs(
    val policyId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when policyId is null, so fromBundle on this result always finds
        // it and never throws.
        result.putString("policyId", this.policyId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("policyId", this.policyId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestCocActivityArgs {
            // The class loader is set before reading so the bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = RequestCocActivityArgs::class.java.classLoader
            val __policyId : String?
            if (bundle.containsKey("policyId")) {
                __policyId = bundle.getString("policyId")
            } else {
                throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
            }
            return RequestCocActivityArgs(__policyId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestCocActivityArgs {
            val __policyId : String?
            if (savedStateHandle.contains("policyId")) {
                __policyId = savedStateHandle["policyId"]
            } else {
                throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
            }
            return RequestCocActivityArgs(__policyId)
        }
    }
}
