/*
 * Carries one showBackButton flag under the key "showBackButton" to and from a Bundle or a
 * SavedStateHandle; when the key is absent, either reader falls back to false.
 */
package au.com.welberia.customerapp.feature.customersupport.callus.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CallUsActivityArgs(
    val showBackButton: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // This is the same key that fromBundle checks, so toBundle followed by fromBundle gives
        // back an equal instance.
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
        fun fromBundle(bundle: Bundle): CallUsActivityArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = CallUsActivityArgs::class.java.classLoader
            val __showBackButton: Boolean
            if (bundle.containsKey("showBackButton")) {
                __showBackButton = bundle.getBoolean("showBackButton")
            } else {
                __showBackButton = false
            }
            return CallUsActivityArgs(__showBackButton)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CallUsActivityArgs {
            val __showBackButton : Boolean?
            if (savedStateHandle.contains("showBackButton")) {
                __showBackButton = savedStateHandle["showBackButton"]
                // A key that is present but holds null is rejected with IllegalArgumentException,
                // while a missing key yields false.
                if (__showBackButton == null) {
                    throw IllegalArgumentException(
                        "Argument \"showBackButton\" of type boolean does not support null " +
                            "values"
                    )
                }
            } else {
                __showBackButton = false
            }
            return CallUsActivityArgs(__showBackButton)
        }
    }
}
