/*
 * Holds the single required email argument for the success screen. It converts that argument to
 * and from a Bundle or a SavedStateHandle, always under the key "email".
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.success

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SwitchToEmailSuccessFragmentArgs(val email : String) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() : Bundle {
        // The key written here matches the key fromBundle reads, so a round trip gives back an
        // equal instance.
        val __outBundle = Bundle()
        __outBundle.putString("email", this.email)
        return __outBundle
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle() : SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("email", this.email)
        return __outSavedStateHandle
    }

    companion object {
        @Suppress("UNUSED_PARAMETER", "DEPRECATION")
        @JvmStatic
        fun fromBundle(__bundle : Bundle) : SwitchToEmailSuccessFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            __bundle.setClassLoader(SwitchToEmailSuccessFragmentArgs::class.java.classLoader)
            val __email : String?
            if (__bundle.containsKey("email")) {
                __email = __bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return SwitchToEmailSuccessFragmentArgs(__email)
        }

        @Suppress("UNUSED_PARAMETER", "DEPRECATION")
        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle : SavedStateHandle) : SwitchToEmailSuccessFragmentArgs {
            val __email : String?
            if (__savedStateHandle.contains("email")) {
                __email = __savedStateHandle.get<String?>("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return SwitchToEmailSuccessFragmentArgs(__email)
        }
    }
}
