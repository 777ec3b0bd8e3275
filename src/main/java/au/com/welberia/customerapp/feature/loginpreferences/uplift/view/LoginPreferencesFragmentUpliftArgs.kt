/*
 * Carries the single fromSettings flag for the login-preferences screen and converts it to and
 * from a Bundle or a SavedStateHandle. Both readers fall back to true when the key is absent,
 * which matches the constructor default. The instance writers use the same "fromSettings" key that
 * the companion readers look up, so a round trip gives back an equal object.
 */
package au.com.welberia.customerapp.feature.loginpreferences.uplift.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class LoginPreferencesFragmentUpliftArgs(
    public val fromSettings: Boolean = true,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromSettings", this.fromSettings)
        return result
    }

    /**
     * Builds a new handle on each call, holding only the one key.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fromSettings", this.fromSettings)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LoginPreferencesFragmentUpliftArgs {
            bundle.setClassLoader(LoginPreferencesFragmentUpliftArgs::class.java.classLoader)
            val __fromSettings : Boolean
            // An absent key must become true here; calling getBoolean on a missing key would
            // return false instead.
            if (bundle.containsKey("fromSettings")) {
                __fromSettings = bundle.getBoolean("fromSettings")
            } else {
                __fromSettings = true
            }
            return LoginPreferencesFragmentUpliftArgs(__fromSettings)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoginPreferencesFragmentUpliftArgs {
            val __fromSettings : Boolean?
            if (savedStateHandle.contains("fromSettings")) {
                __fromSettings = savedStateHandle["fromSettings"]
                // An explicit null stored under the key is rejected with an exception, while a key
                // that is absent entirely is defaulted to true.
                if (__fromSettings == null) {
                    throw IllegalArgumentException(
                        """Argument "fromSettings" of type boolean does not support null values"""
                    )
                }
            } else {
                __fromSettings = true
            }
            return LoginPreferencesFragmentUpliftArgs(__fromSettings)
        }
    }
}
