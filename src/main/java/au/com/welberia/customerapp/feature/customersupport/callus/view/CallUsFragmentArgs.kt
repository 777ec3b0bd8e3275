/*
 * Holds the single showBackButton navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "showBackButton". Both write methods always store the
 * key, and both read methods fall back to false when the key is absent, which matches the
 * constructor default.
 */
package au.com.welberia.customerapp.feature.customersupport.callus.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CallUsFragmentArgs(
    val showBackButton: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showBackButton", this.showBackButton)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showBackButton", this.showBackButton)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallUsFragmentArgs {
            bundle.setClassLoader(CallUsFragmentArgs::class.java.classLoader)
            val __showBackButton : Boolean
            // A Bundle without the key yields false rather than failing.
            if (bundle.containsKey("showBackButton")) {
                __showBackButton = bundle.getBoolean("showBackButton")
            } else {
                __showBackButton = false
            }
            return CallUsFragmentArgs(__showBackButton)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            CallUsFragmentArgs {
            val __showBackButton : Boolean?
            if (savedStateHandle.contains("showBackButton")) {
                __showBackButton = savedStateHandle["showBackButton"]
                // A key that is present but holds null is rejected with IllegalArgumentException,
                // while a missing key still gives false.
                if (__showBackButton == null) {
                    throw IllegalArgumentException("Argument \"showBackButton\" of type boolean does not support null values")
                }
            } else {
                __showBackButton = false
            }
            return CallUsFragmentArgs(__showBackButton)
        }
    }
}
