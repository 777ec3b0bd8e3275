/*
 * Carries the arguments of the edit-amendments screen and converts them to and from a Bundle or a
 * SavedStateHandle. The destination is required, while the policy id, asset id and asset type are
 * optional strings that default to null. The writers store values under the same four keys the
 * readers look up, so a key renamed on one side must be renamed on the other. The readers throw
 * IllegalArgumentException when the destination is missing or null. They give null for any
 * optional key that is absent.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendments.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class EditAmendmentsActivityArgs(
        val editAmendmentDestination: EditAmendmentDestination,
        val policyId: String? = null,
        val assetId: String? = null,
        val assetType: String? = null) : NavArgs {

    /**
     * Builds a Bundle holding all four arguments, which fromBundle reads back into an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        // An enum is Serializable but not Parcelable, so for EditAmendmentDestination the
        // Serializable branch below is the one taken.
        if (Parcelable::class.java.isAssignableFrom(EditAmendmentDestination::class.java)) {
            __result.putParcelable("editAmendmentDestination",
                    editAmendmentDestination as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(EditAmendmentDestination::class.java)) {
            __result.putSerializable("editAmendmentDestination",
                    editAmendmentDestination as Serializable)
        }
        else {
            throw UnsupportedOperationException(EditAmendmentDestination::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null optional ids are still written, so the key exists and reads back as null.
        __result.putString("policyId", this.policyId)
        __result.putString("assetId", this.assetId)
        __result.putString("assetType", this.assetType)
        return __result
    }

    /**
     * Works like toBundle, with the same keys and type checks, but writes into a SavedStateHandle
     * that fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(EditAmendmentDestination::class.java)) {
            __result["editAmendmentDestination"] = editAmendmentDestination as Parcelable
        }
        else if (Serializable::class.java.isAssignableFrom(EditAmendmentDestination::class.java)) {
            __result["editAmendmentDestination"] = editAmendmentDestination as Serializable
        }
        else {
            throw UnsupportedOperationException(EditAmendmentDestination::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result["policyId"] = this.policyId
        __result["assetId"] = this.assetId
        __result["assetType"] = this.assetType
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditAmendmentsActivityArgs {
            // Sets the app's class loader on the bundle so that values it unparcels can resolve to
            // app classes.
            bundle.setClassLoader(EditAmendmentsActivityArgs::class.java.classLoader)
            val __editAmendmentDestination : EditAmendmentDestination?
            if (bundle.containsKey("editAmendmentDestination")) {
                if (Parcelable::class.java.isAssignableFrom(EditAmendmentDestination::class.java) ||
                        Serializable::class.java.isAssignableFrom(EditAmendmentDestination::class.java)) {
                    // If the stored value has another type, this cast throws ClassCastException
                    // rather than the IllegalArgumentException below.
                    __editAmendmentDestination =
                            bundle.get("editAmendmentDestination") as EditAmendmentDestination?
                }
                else {
                    throw UnsupportedOperationException(EditAmendmentDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, because the
                // constructor needs a non-null destination.
                if (__editAmendmentDestination == null) {
                    throw IllegalArgumentException("Argument \"editAmendmentDestination\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing destination has no default to fall back on, so reading fails here
                // instead of building a partial args object.
                throw IllegalArgumentException("Required argument \"editAmendmentDestination\" is missing and does not have an android:defaultValue")
            }
            val __policyId : String?
            if (bundle.containsKey("policyId")) {
                // getString gives null when the stored value is not a String, so a value of the
                // wrong type reads as absent.
                __policyId = bundle.getString("policyId")
            } else {
                __policyId = null
            }
            val __assetId : String?
            if (bundle.containsKey("assetId")) {
                __assetId = bundle.getString("assetId")
            } else {
                __assetId = null
            }
            val __assetType : String?
            if (bundle.containsKey("assetType")) {
                __assetType = bundle.getString("assetType")
            } else {
                __assetType = null
            }
            return EditAmendmentsActivityArgs(__editAmendmentDestination, __policyId, __assetId,
                    __assetType)
        }

        /**
         * Works like fromBundle, applying the same required-key and null checks to the values held
         * in a SavedStateHandle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditAmendmentsActivityArgs {
            val __editAmendmentDestination : EditAmendmentDestination?
            if (savedStateHandle.contains("editAmendmentDestination")) {
                if (Parcelable::class.java.isAssignableFrom(EditAmendmentDestination::class.java) ||
                        Serializable::class.java.isAssignableFrom(EditAmendmentDestination::class.java)) {
                    __editAmendmentDestination =
                            savedStateHandle["editAmendmentDestination"]
                }
                else {
                    throw UnsupportedOperationException(EditAmendmentDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__editAmendmentDestination == null) {
                    throw IllegalArgumentException("Argument \"editAmendmentDestination\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"editAmendmentDestination\" is missing and does not have an android:defaultValue")
            }
            val __policyId : String?
            if (savedStateHandle.contains("policyId")) {
                // An absent key and a key holding null both end up as a null id.
                __policyId = savedStateHandle["policyId"]
            } else {
                __policyId = null
            }
            val __assetId : String?
            if (savedStateHandle.contains("assetId")) {
                __assetId = savedStateHandle["assetId"]
            } else {
                __assetId = null
            }
            val __assetType : String?
            if (savedStateHandle.contains("assetType")) {
                __assetType = savedStateHandle["assetType"]
            } else {
                __assetType = null
            }
            // The destination is known to be non-null at this point, and the optional ids pass
            // through as they were read.
            return EditAmendmentsActivityArgs(__editAmendmentDestination, __policyId, __assetId,
                    __assetType)
        }
    }
}
