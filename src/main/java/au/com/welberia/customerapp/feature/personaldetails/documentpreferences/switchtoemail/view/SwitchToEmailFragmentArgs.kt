/*
 * Carries the three navigation arguments for the email switch screen, which are existingEmail,
 * groupId and revision. It writes them to, and reads them back from, a Bundle and a
 * SavedStateHandle under those key names. When reading back, all three keys must be present.
 * existingEmail and revision may hold null, but groupId must not. A missing key, or a null
 * groupId, throws IllegalArgumentException.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SwitchToEmailFragmentArgs(
    val existingEmail: String?,
    val groupId: String,
    val revision: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString also stores a null value under its key, so fromBundle still finds the key and
        // the round trip succeeds.
        result.putString("existingEmail", this.existingEmail)
        result.putString("groupId", this.groupId)
        result.putString("revision", this.revision)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("existingEmail", this.existingEmail)
        result.set("groupId", this.groupId)
        result.set("revision", this.revision)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwitchToEmailFragmentArgs {
            // The class loader is set before any read so that unparcelling uses this class's
            // loader.
            bundle.classLoader = SwitchToEmailFragmentArgs::class.java.classLoader
            val __existingEmail : String?
            if (bundle.containsKey("existingEmail")) {
                __existingEmail = bundle.getString("existingEmail")
            } else {
                throw IllegalArgumentException("Required argument \"existingEmail\" is missing and does not have an android:defaultValue")
            }
            val __groupId : String?
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId")
                // The key can be present with a null value. groupId is non-null in the
                // constructor, so that case is rejected here.
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            val __revision : String?
            if (bundle.containsKey("revision")) {
                __revision = bundle.getString("revision")
            } else {
                throw IllegalArgumentException("Required argument \"revision\" is missing and does not have an android:defaultValue")
            }
            return SwitchToEmailFragmentArgs(__existingEmail, __groupId, __revision)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SwitchToEmailFragmentArgs {
            // These are the same rules as fromBundle, applied to a SavedStateHandle. A handle from
            // toSavedStateHandle always has all three keys.
            val __existingEmail : String?
            if (savedStateHandle.contains("existingEmail")) {
                __existingEmail = savedStateHandle["existingEmail"]
            } else {
                throw IllegalArgumentException("Required argument \"existingEmail\" is missing and does not have an android:defaultValue")
            }
            val __groupId : String?
            if (savedStateHandle.contains("groupId")) {
                __groupId = savedStateHandle["groupId"]
                // As in fromBundle, a groupId key stored with null is rejected rather than passed
                // on.
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            val __revision : String?
            if (savedStateHandle.contains("revision")) {
                __revision = savedStateHandle["revision"]
            } else {
                throw IllegalArgumentException("Required argument \"revision\" is missing and does not have an android:defaultValue")
            }
            return SwitchToEmailFragmentArgs(__existingEmail, __groupId, __revision)
        }
    }
}
