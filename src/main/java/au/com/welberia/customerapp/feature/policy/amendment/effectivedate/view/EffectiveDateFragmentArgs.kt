/*
 * Carries the effective-date screen's one required navigation argument, an
 * EditAmendmentDestination, and converts it to and from a Bundle or a SavedStateHandle under the
 * key "editAmendmentDestination". The writers store it with the Parcelable form when the type
 * allows it, otherwise the Serializable form, and throw when it is neither. The readers need the
 * key to be present and its value to be non-null, and throw IllegalArgumentException otherwise.
 * Each reader reads what its matching writer wrote, so the key string must stay the same in all
 * four methods.
 */
package au.com.welberia.customerapp.feature.policy.amendment.effectivedate.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentDestination
import java.io.Serializable

/**
 * Holds a non-null destination, so every factory below rejects a missing or null value instead of
 * using a default.
 */
data class EffectiveDateFragmentArgs(
    val editAmendmentDestination: EditAmendmentDestination,
) : NavArgs {
    /**
     * The cast is guarded by the reflection checks below, so the warning that it can never succeed
     * is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable; enum types reach the Serializable branch because Java enums are
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(EditAmendmentDestination::class.java)) {
            result.putParcelable("editAmendmentDestination", this.editAmendmentDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditAmendmentDestination::class.java)) {
            result.putSerializable("editAmendmentDestination",
                this.editAmendmentDestination as Serializable)
        } else {
            // Reached only when the destination type is neither Parcelable nor Serializable, so
            // every call fails in the same way for that type.
            throw UnsupportedOperationException(EditAmendmentDestination::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same branch order as toBundle, so both targets pick the same representation for the
        // value.
        if (Parcelable::class.java.isAssignableFrom(EditAmendmentDestination::class.java)) {
            result.set("editAmendmentDestination", this.editAmendmentDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditAmendmentDestination::class.java)) {
            result.set("editAmendmentDestination", this.editAmendmentDestination as Serializable)
        } else {
            throw UnsupportedOperationException(EditAmendmentDestination::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EffectiveDateFragmentArgs {
            // Sets the loader used to unmarshal Parcelable values, so the app's own destination
            // class can be rebuilt when the bundle was restored from saved state.
            bundle.setClassLoader(EffectiveDateFragmentArgs::class.java.classLoader)
            val __editAmendmentDestination : EditAmendmentDestination?
            if (bundle.containsKey("editAmendmentDestination")) {
                // Either interface is accepted on read, since bundle.get returns the stored object
                // whichever put method wrote it.
                if (Parcelable::class.java.isAssignableFrom(EditAmendmentDestination::class.java) ||
                    Serializable::class.java.isAssignableFrom(EditAmendmentDestination::class.java)) {
                    __editAmendmentDestination =
                        bundle.get("editAmendmentDestination") as EditAmendmentDestination?
                    if (__editAmendmentDestination == null) {
                        // A present key with a null value is rejected as well as an absent key;
                        // for example, a bundle built with putParcelable(key, null) fails here.
                        throw IllegalArgumentException("Argument \"editAmendmentDestination\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(EditAmendmentDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"editAmendmentDestination\" is missing and does not have an android:defaultValue")
            }
            return EffectiveDateFragmentArgs(__editAmendmentDestination)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EffectiveDateFragmentArgs {
            val __editAmendmentDestination : EditAmendmentDestination?
            if (savedStateHandle.contains("editAmendmentDestination")) {
                if (Parcelable::class.java.isAssignableFrom(EditAmendmentDestination::class.java) ||
                    Serializable::class.java.isAssignableFrom(EditAmendmentDestination::class.java)) {
                    __editAmendmentDestination =
                        savedStateHandle.get<EditAmendmentDestination?>("editAmendmentDestination")
                    // Same null rule as fromBundle: a key that is present but set to null still
                    // fails.
                    if (__editAmendmentDestination == null) {
                        throw IllegalArgumentException("Argument \"editAmendmentDestination\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(EditAmendmentDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"editAmendmentDestination\" is missing and does not have an android:defaultValue")
            }
            return EffectiveDateFragmentArgs(__editAmendmentDestination)
        }
    }
}
