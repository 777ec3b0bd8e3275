/*
 * Holds the three navigation arguments of the switch-to-post screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys existingEmail, groupId and revision. The
 * to-methods write every key, nulls included, so the from-methods can read the values back while
 * requiring all three keys to be present. existingEmail and revision may be null, but groupId must
 * be present and non-null. Any missing key or null groupId throws IllegalArgumentException.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SwitchToPostFragmentArgs(
    val existingEmail: String?,
    val groupId: String,
    val revision: String?
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString stores a null value under the key, so containsKey still reports true when
        // fromBundle reads it back.
        result.putString("existingEmail", this.existingEmail)
        result.putString("groupId", this.groupId)
        result.putString("revision", this.revision)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("existingEmail", this.existingEmail)
        result.set("groupId", this.groupId)
        result.set("revision", this.revision)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwitchToPostFragmentArgs {
            // Bundle uses this class loader when it unparcels its contents on the first read
            // below.
            bundle.setClassLoader(SwitchToPostFragmentArgs::class.java.classLoader)
            val __existingEmail : String?
            if (bundle.containsKey("existingEmail")) {
                __existingEmail = bundle.getString("existingEmail")
            } else {
                throw IllegalArgumentException("Required argument \"existingEmail\" is missing and does not have an android:defaultValue")
            }
            val __groupId : String
            if (bundle.containsKey("groupId")) {
                // For example, a bundle with groupId mapped to null passes containsKey but then
                // reaches the elvis throw.
                __groupId = bundle.getString("groupId") ?: throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            val __revision : String?
            if (bundle.containsKey("revision")) {
                __revision = bundle.getString("revision")
            } else {
                throw IllegalArgumentException("Required argument \"revision\" is missing and does not have an android:defaultValue")
            }
            return SwitchToPostFragmentArgs(__existingEmail, __groupId, __revision)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SwitchToPostFragmentArgs {
            val __existingEmail : String?
            if (savedStateHandle.contains("existingEmail")) {
                __existingEmail = savedStateHandle.get<String?>("existingEmail")
            } else {
                throw IllegalArgumentException("Required argument \"existingEmail\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable because get returns String?. After the null check below, a smart
            // cast lets the value pass to the non-null constructor parameter.
            val __groupId : String?
            if (savedStateHandle.contains("groupId")) {
                __groupId = savedStateHandle.get<String?>("groupId")
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            val __revision : String?
            if (savedStateHandle.contains("revision")) {
                __revision = savedStateHandle.get<String?>("revision")
            } else {
                throw IllegalArgumentException("Required argument \"revision\" is missing and does not have an android:defaultValue")
            }
            return SwitchToPostFragmentArgs(__existingEmail, __groupId, __revision)
        }
    }
}
