/*
 * Holds the two arguments of the claim details screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "claimId" and "title". The to-functions write both keys, even
 * when a value is null, and the from-functions read them back. A value written by one side is
 * therefore read unchanged by the other.
 */
package au.com.welberia.customerapp.feature.claims.details.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of the claim details fragment, read from and written to a Bundle or a SavedStateHandle.
 */
data class ClaimDetailsFragmentArgs(
    val claimId: String?,
    val title: String?
) : NavArgs {
    /**
     * Keys are written even for null values, which is what lets the presence checks in fromBundle
     * pass for a null claimId.
     */
    fun toBundle() = Bundle().also {
        it.putString("claimId", this.claimId)
        it.putString("title", this.title)
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        it["claimId"] = this.claimId
        it["title"] = this.title
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClaimDetailsFragmentArgs {
            bundle.setClassLoader(ClaimDetailsFragmentArgs::class.java.classLoader)
            // Presence and value are checked separately: a missing key throws, while a key that is
            // present with a null value gives a null claimId.
            if (!bundle.containsKey("claimId")) {
                throw IllegalArgumentException("Required argument \"claimId\" is missing and does not have an android:defaultValue")
            }
            val claimId = bundle.getString("claimId")
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title = bundle.getString("title")
            return ClaimDetailsFragmentArgs(
                claimId = claimId,
                title = title
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClaimDetailsFragmentArgs {
            // Same rule as fromBundle: contains looks only at the key, so a stored null passes the
            // check and is returned as null.
            if (!savedStateHandle.contains("claimId")) {
                throw IllegalArgumentException("Required argument \"claimId\" is missing and does not have an android:defaultValue")
            }
            val claimId = savedStateHandle.get<String?>("claimId")
            if (!savedStateHandle.contains("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title = savedStateHandle.get<String?>("title")
            return ClaimDetailsFragmentArgs(
                claimId = claimId,
                title = title
            )
        }
    }
}
