/*
 * Carries the one required navigation argument, groupId, and converts it both ways between a
 * Bundle and a SavedStateHandle under the key "groupId". Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so every instance they build has
 * a non-null group id.
 */
package au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MailingAddressesFragmentArgs(
    val groupId: String
) : NavArgs {
    /**
     * The key written here must match the one fromBundle reads, or a round trip fails.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        return result
    }

    /**
     * Gives the same single-key mapping for a SavedStateHandle, which fromSavedStateHandle reads
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("groupId", this.groupId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MailingAddressesFragmentArgs {
            bundle.setClassLoader(MailingAddressesFragmentArgs::class.java.classLoader)
            val __groupId : String?
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId")
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            return MailingAddressesFragmentArgs(__groupId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MailingAddressesFragmentArgs {
            val __groupId : String?
            if (savedStateHandle.contains("groupId")) {
                __groupId = savedStateHandle["groupId"]
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            return MailingAddressesFragmentArgs(__groupId)
        }
    }
}
