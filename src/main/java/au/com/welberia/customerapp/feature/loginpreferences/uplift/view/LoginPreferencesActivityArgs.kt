/*
 * Carries the single fromSettings flag for LoginPreferencesActivity and converts it to and from a
 * Bundle or a SavedStateHandle under the key fromSettings. Reading back treats a missing key
 * leniently and yields false. The SavedStateHandle path, however, rejects a key that is present
 * with a null value.
 */
package au.com.welberia.customerapp.feature.loginpreferences.uplift.view

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginPreferencesActivityArgs(
    val fromSettings: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromSettings", this.fromSettings)
        return result
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["fromSettings"] = this.fromSettings
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginPreferencesActivityArgs {
            // Sets the class loader the bundle uses when it unparcels its contents.
            bundle.classLoader = LoginPreferencesActivityArgs::class.java.classLoader

            return LoginPreferencesActivityArgs(
                if (bundle.containsKey("fromSettings")) {
                    bundle.getBoolean("fromSettings")
                } else {
                    false
                }
            )
        }

        @JvmStatic
        @RequiresApi(api = Build.VERSION_CODES.S)
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginPreferencesActivityArgs {
            return LoginPreferencesActivityArgs(
                if (savedStateHandle.contains("fromSettings")) {
                    // A key stored with a null value throws IllegalArgumentException instead of
                    // falling back to false.
                    savedStateHandle.get<Boolean>("fromSettings") ?: throw IllegalArgumentException("Argument \"fromSettings\" of type boolean does not support null values")
                } else {
                    false
                }
            )
        }
    }
}
