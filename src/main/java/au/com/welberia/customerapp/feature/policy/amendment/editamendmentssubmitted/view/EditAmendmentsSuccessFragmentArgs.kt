/*
 * Converts the single nullable AmendmentsSuccess navigation argument between a typed object and
 * either a Bundle or a SavedStateHandle. The two companion readers need the "amendmentsSuccess"
 * key to be present, even when it holds null, and read it only if AmendmentsSuccess is Parcelable
 * or Serializable. toBundle and toSavedStateHandle write the value back under the same key, so the
 * readers and writers must keep that key string the same.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssubmitted.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsSuccess
import java.io.Serializable

data class EditAmendmentsSuccessFragmentArgs(
    val amendmentsSuccess: AmendmentsSuccess?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditAmendmentsSuccessFragmentArgs {
            // Sets the class loader before any read so that a parcelled AmendmentsSuccess is
            // unmarshalled with this class's loader.
            bundle.classLoader = EditAmendmentsSuccessFragmentArgs::class.java.classLoader
            val amendmentsSuccess : AmendmentsSuccess?
            if (bundle.containsKey("amendmentsSuccess")) {
                // This checks the declared class, not the stored value, so it gives the same
                // result on every call.
                if (Parcelable::class.java.isAssignableFrom(AmendmentsSuccess::class.java) || Serializable::class.java.isAssignableFrom(
                        AmendmentsSuccess::class.java)) {
                    // The cast is to a nullable type, so a stored null passes, while a value of
                    // another type throws ClassCastException.
                    amendmentsSuccess = bundle.get("amendmentsSuccess") as AmendmentsSuccess?
                } else {
                    throw UnsupportedOperationException(AmendmentsSuccess::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amendmentsSuccess\" is missing and does not have an android:defaultValue")
            }
            return EditAmendmentsSuccessFragmentArgs(amendmentsSuccess)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditAmendmentsSuccessFragmentArgs {
            val amendmentsSuccess : AmendmentsSuccess?
            if (savedStateHandle.contains("amendmentsSuccess")) {
                if (Parcelable::class.java.isAssignableFrom(AmendmentsSuccess::class.java) || Serializable::class.java.isAssignableFrom(
                        AmendmentsSuccess::class.java)) {
                    amendmentsSuccess = savedStateHandle.get<AmendmentsSuccess?>("amendmentsSuccess")
                } else {
                    throw UnsupportedOperationException(AmendmentsSuccess::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amendmentsSuccess\" is missing and does not have an android:defaultValue")
            }
            return EditAmendmentsSuccessFragmentArgs(amendmentsSuccess)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is always stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(AmendmentsSuccess::class.java)) {
            // A null argument is still written under the key, so reading this bundle with
            // fromBundle returns null instead of throwing.
            __result.putParcelable("amendmentsSuccess", this.amendmentsSuccess as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AmendmentsSuccess::class.java)) {
            __result.putSerializable("amendmentsSuccess", this.amendmentsSuccess as Serializable?)
        } else {
            throw UnsupportedOperationException(AmendmentsSuccess::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // This follows the same order and null handling as toBundle, so fromSavedStateHandle reads
        // the result back unchanged.
        if (Parcelable::class.java.isAssignableFrom(AmendmentsSuccess::class.java)) {
            __result.set("amendmentsSuccess", this.amendmentsSuccess as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AmendmentsSuccess::class.java)) {
            __result.set("amendmentsSuccess", this.amendmentsSuccess as Serializable?)
        } else {
            throw UnsupportedOperationException(AmendmentsSuccess::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
