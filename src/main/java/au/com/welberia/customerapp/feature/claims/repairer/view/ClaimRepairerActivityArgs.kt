/*
 * Carries the one required claimId argument for the claim repairer screen and converts it to and
 * from a Bundle or a SavedStateHandle under the same "claimId" key. Both read paths reject a
 * missing key or a null value with IllegalArgumentException, so a built instance always holds a
 * non-null claimId.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ClaimRepairerActivityArgs(
    val claimId: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("claimId", this.claimId)

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("claimId", this.claimId)

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClaimRepairerActivityArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(ClaimRepairerActivityArgs::class.java.classLoader)

            // A key that is present but holds null passes this check and fails on the next step,
            // so an absent key and a null value give different messages.
            require(bundle.containsKey("claimId")) { "Required argument \"claimId\" is missing and does not have an android:defaultValue" }

            val claimId: String
            claimId = bundle.getString("claimId") ?: throw java.lang.IllegalArgumentException("Argument \"claimId\" is marked as non-null but was passed a null value.")
            return ClaimRepairerActivityArgs(claimId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClaimRepairerActivityArgs {
            require(savedStateHandle.contains("claimId")) { "Required argument \"claimId\" is missing and does not have an android:defaultValue" }

            val claimId: String?  = savedStateHandle["claimId"]
            requireNotNull(claimId) { "Argument \"claimId\" is marked as non-null but was passed a null value" }
            return ClaimRepairerActivityArgs(claimId)
        }
    }
}
