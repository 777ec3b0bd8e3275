/*
 * Holds a single hidePrimaryButton flag and converts it to and from a Bundle or SavedStateHandle.
 * Both forms use the same key, and the flag defaults to false. Each from-method falls back to
 * false when the key is absent.
 */
package au.com.welberia.customerapp.ui.menu

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MenuRestrictedAccessActivityArgs(val hidePrimaryButton: Boolean = false) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hidePrimaryButton", this.hidePrimaryButton)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("hidePrimaryButton", this.hidePrimaryButton)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MenuRestrictedAccessActivityArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(MenuRestrictedAccessActivityArgs::class.java.classLoader)
            val __hidePrimaryButton : Boolean
            // An empty bundle takes the else branch and gives hidePrimaryButton = false.
            if (bundle.containsKey("hidePrimaryButton")) {
                __hidePrimaryButton = bundle.getBoolean("hidePrimaryButton")
            } else {
                __hidePrimaryButton = false
            }
            return MenuRestrictedAccessActivityArgs(__hidePrimaryButton)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MenuRestrictedAccessActivityArgs {
            // Nullable because the handle's get can return null. A key that is present but null
            // throws, while an absent key falls back to false.
            val __hidePrimaryButton : Boolean?
            if (savedStateHandle.contains("hidePrimaryButton")) {
                __hidePrimaryButton = savedStateHandle["hidePrimaryButton"]
                if (__hidePrimaryButton == null) {
                    throw IllegalArgumentException("Argument \"hidePrimaryButton\" of type boolean does not support null values")
                }
            } else {
                __hidePrimaryButton = false
            }
            return MenuRestrictedAccessActivityArgs(__hidePrimaryButton)
        }
    }
}
