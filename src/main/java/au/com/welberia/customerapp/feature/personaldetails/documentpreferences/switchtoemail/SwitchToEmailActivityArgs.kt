/*
 * Holds the three start arguments for the switch-to-email flow and converts them to and from a
 * `Bundle` or a `SavedStateHandle` under the same string keys. Both readers require all three keys
 * to be present and throw `IllegalArgumentException` if any is absent. `existingEmail` and
 * `revision` may hold null, while a null `groupId` is rejected. Because the writers store every
 * key, even when its value is null, writing with `toBundle` and reading with `fromBundle` gives
 * back an equal instance.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SwitchToEmailActivityArgs(
    val existingEmail: String?,
    val groupId: String,
    val revision: String?
) : NavArgs {
    /**
     * Every key is written, nulls included. For example, a null `revision` still stores the key,
     * so `fromBundle` reads it back as null rather than throwing.
     */
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("existingEmail", this.existingEmail)
        result.putString("groupId", this.groupId)
        result.putString("revision", this.revision)
        return result
    }

    /**
     * This uses the same keys as `toBundle`, so `fromSavedStateHandle` accepts its output.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["existingEmail"] = this.existingEmail
        result["groupId"] = this.groupId
        result["revision"] = this.revision
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwitchToEmailActivityArgs {
            // The bundle's class loader is set before any key is read, so it is in place when the
            // bundle's contents are unparcelled.
            bundle.classLoader = SwitchToEmailActivityArgs::class.java.classLoader
            // Presence of the key is required, but its value may be null.
            val __existingEmail: String?
            if (bundle.containsKey("existingEmail")) {
                __existingEmail = bundle.getString("existingEmail")
            } else {
                throw IllegalArgumentException("Required argument \"existingEmail\" is missing and does not have an android:defaultValue")
            }
            val __groupId : String?
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId")
                // A key that is present but holds null, such as one written by
                // `putString("groupId", null)`, is rejected here as well.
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
            // After the null check above, `groupId` can be passed to the non-null constructor
            // parameter.
            return SwitchToEmailActivityArgs(__existingEmail, __groupId, __revision)
        }

        /**
         * This applies the same presence and null rules as `fromBundle`, reading from a
         * `SavedStateHandle` instead.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SwitchToEmailActivityArgs {
            val __existingEmail : String?
            if (savedStateHandle.contains("existingEmail")) {
                __existingEmail = savedStateHandle["existingEmail"]
            } else {
                throw IllegalArgumentException("Required argument \"existingEmail\" is missing and does not have an android:defaultValue")
            }
            val __groupId : String?
            if (savedStateHandle.contains("groupId")) {
                __groupId = savedStateHandle["groupId"]
                // As with the bundle path, a stored null fails even though the key exists.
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
                // `revision` has no default, so it must be stored explicitly, even as null.
                throw IllegalArgumentException("Required argument \"revision\" is missing and does not have an android:defaultValue")
            }
            return SwitchToEmailActivityArgs(__existingEmail, __groupId, __revision)
        }
    }
}
