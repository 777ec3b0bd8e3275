/*
 * Carries this screen's single optional navigation argument, actionScreenName, and converts it to
 * and from a Bundle or a SavedStateHandle under the same key. Whether the key is missing or holds
 * null, reading it back gives null, so default-constructed args survive a round trip unchanged.
 */
package au.com.welberia.customerapp.feature.personaldetails.communications.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CommunicationsFragmentArgs(
    val actionScreenName: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("actionScreenName", this.actionScreenName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("actionScreenName", this.actionScreenName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommunicationsFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(CommunicationsFragmentArgs::class.java.classLoader)
            val __actionScreenName : String?
            if (bundle.containsKey("actionScreenName")) {
                __actionScreenName = bundle.getString("actionScreenName")
            } else {
                __actionScreenName = null
            }
            return CommunicationsFragmentArgs(__actionScreenName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CommunicationsFragmentArgs {
            val __actionScreenName : String?
            if (savedStateHandle.contains("actionScreenName")) {
                __actionScreenName = savedStateHandle["actionScreenName"]
            } else {
                __actionScreenName = null
            }
            return CommunicationsFragmentArgs(__actionScreenName)
        }
    }
}
