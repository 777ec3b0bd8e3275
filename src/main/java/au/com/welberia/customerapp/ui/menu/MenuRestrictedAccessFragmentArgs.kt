/*
 * Holds the one hidePrimaryButton flag for the restricted-access screen and moves it in and out of
 * a Bundle or SavedStateHandle under the same key. Both readers give false when the key is absent,
 * the same as the constructor default, so empty arguments yield default args.
 */
package au.com.welberia.customerapp.ui.menu

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MenuRestrictedAccessFragmentArgs(
    val hidePrimaryButton: Boolean = false
) : NavArgs {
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
        fun fromBundle(bundle: Bundle): MenuRestrictedAccessFragmentArgs {
            bundle.classLoader = MenuRestrictedAccessFragmentArgs::class.java.classLoader
            val __hidePrimaryButton : Boolean
            if (bundle.containsKey("hidePrimaryButton")) {
                __hidePrimaryButton = bundle.getBoolean("hidePrimaryButton")
            } else {
                __hidePrimaryButton = false
            }
            return MenuRestrictedAccessFragmentArgs(__hidePrimaryButton)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MenuRestrictedAccessFragmentArgs {
            // Nullable because the handle's get returns a nullable value even for a stored
            // Boolean.
            val __hidePrimaryButton : Boolean?
            if (savedStateHandle.contains("hidePrimaryButton")) {
                __hidePrimaryButton = savedStateHandle["hidePrimaryButton"]
                // A key present with a null value cannot become a primitive boolean, so it throws
                // instead of falling back to false like the absent-key case.
                if (__hidePrimaryButton == null) {
                    throw IllegalArgumentException("Argument \"hidePrimaryButton\" of type boolean does not support null values")
                }
            } else {
                __hidePrimaryButton = false
            }
            return MenuRestrictedAccessFragmentArgs(__hidePrimaryButton)
        }
    }
}
