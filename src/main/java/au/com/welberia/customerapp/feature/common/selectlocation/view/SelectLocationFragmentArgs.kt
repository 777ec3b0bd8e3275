/*
 * Converts the select-location screen's navigation arguments between this typed class and the two
 * Android containers that carry them, Bundle and SavedStateHandle. The writers store each field
 * under a fixed string key, using the Parcelable or Serializable form depending on which interface
 * the declared class implements. The companion readers look up the same keys, cast the values back
 * and rebuild the class. selectLocationParams is required and must be non-null, while
 * selectLocationType falls back to CLAIM_LODGEMENT_ACCIDENT_LOCATION when its key is absent. Key
 * names must match on both sides, or reads fail as missing arguments.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectLocationType
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectedLocationParams
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * Holds the two arguments as a NavArgs. fromBundle and fromSavedStateHandle build it, and toBundle
 * and toSavedStateHandle flatten it back out.
 */
data class SelectLocationFragmentArgs(
    val selectLocationParams: SelectedLocationParams,
    val selectLocationType: SelectLocationType = SelectLocationType.CLAIM_LODGEMENT_ACCIDENT_LOCATION
) : NavArgs {

    /**
     * Builds a fresh Bundle on each call. The interface test runs on the declared class, not on
     * the runtime value, so the type declarations fix which branch is taken. Parcelable is tested
     * first, so a class that implements both interfaces is stored with putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SelectedLocationParams::class.java)) {
            result.putParcelable("selectLocationParams", this.selectLocationParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedLocationParams::class.java)) {
            result.putSerializable("selectLocationParams", this.selectLocationParams as Serializable)
        } else {
            // Throws before any Bundle is returned when SelectedLocationParams implements neither
            // interface, so no caller gets a Bundle that lacks the required key.
            throw UnsupportedOperationException(SelectedLocationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Uses the same Parcelable-first order under its own key, and fromBundle reads this key
        // back instead of applying the default.
        if (Parcelable::class.java.isAssignableFrom(SelectLocationType::class.java)) {
            result.putParcelable("selectLocationType", this.selectLocationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectLocationType::class.java)) {
            result.putSerializable("selectLocationType", this.selectLocationType as Serializable)
        }

        return result
    }

    /**
     * Mirrors toBundle with SavedStateHandle.set, using the same keys and branch order, so
     * fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelectedLocationParams::class.java)) {
            result.set("selectLocationParams", this.selectLocationParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedLocationParams::class.java)) {
            result.set("selectLocationParams", this.selectLocationParams as Serializable)
        } else {
            throw UnsupportedOperationException(SelectedLocationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(SelectLocationType::class.java)) {
            result.set("selectLocationType", this.selectLocationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectLocationType::class.java)) {
            result.set("selectLocationType", this.selectLocationType as Serializable)
        }

        return result
    }

    companion object {
        /**
         * Reads the arguments out of a Bundle, throwing rather than returning partial args. A
         * missing or null selectLocationParams gives IllegalArgumentException, a class that
         * implements neither interface gives UnsupportedOperationException, and a stored value of
         * another type fails the cast.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectLocationFragmentArgs {
            // Sets the class loader before any read so the Bundle can unparcel the app's own
            // Parcelable classes.
            bundle.classLoader = SelectLocationFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("selectLocationParams")) {
                throw IllegalArgumentException("Required argument \"selectLocationParams\" is missing and does not have an android:defaultValue")
            } else {
                val selectLocationParams: SelectedLocationParams?
                if (!Parcelable::class.java.isAssignableFrom(SelectedLocationParams::class.java) && !Serializable::class.java
                        .isAssignableFrom(SelectedLocationParams::class.java)
                ) {
                    throw UnsupportedOperationException(SelectedLocationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The containsKey check above already ruled out a missing key, so a null here
                    // means the caller stored an explicit null.
                    selectLocationParams = bundle.get("selectLocationParams") as SelectedLocationParams?
                    if (selectLocationParams == null) {
                        throw IllegalArgumentException("Argument \"selectLocationParams\" is marked as non-null but was passed a null value.")
                    } else {
                        val selectLocationType: SelectLocationType?
                        if (bundle.containsKey("selectLocationType")) {
                            if (!Parcelable::class.java.isAssignableFrom(SelectLocationType::class.java) && !Serializable::class.java.isAssignableFrom(
                                    SelectLocationType::class.java
                                )
                            ) {
                                throw UnsupportedOperationException(SelectLocationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }
                            selectLocationType = bundle.get("selectLocationType") as SelectLocationType?
                            if (selectLocationType == null) {
                                throw IllegalArgumentException("Argument \"selectLocationType\" is marked as non-null but was passed a null value.")
                            }
                        } else {
                            selectLocationType = SelectLocationType.CLAIM_LODGEMENT_ACCIDENT_LOCATION
                        }

                        return SelectLocationFragmentArgs(selectLocationParams, selectLocationType)
                    }
                }
            }
        }

        /**
         * Keeps the same contract as fromBundle over a SavedStateHandle. It uses contains in place
         * of containsKey, has no class-loader step, and throws the same exceptions for missing,
         * null or unsupported values.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectLocationFragmentArgs {
            val selectLocationParams: SelectedLocationParams?
            if (!savedStateHandle.contains("selectLocationParams")) {
                throw IllegalArgumentException("Required argument \"selectLocationParams\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(SelectedLocationParams::class.java) && !Serializable::class.java
                        .isAssignableFrom(SelectedLocationParams::class.java)
                ) {
                    throw UnsupportedOperationException(SelectedLocationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A stored value of any other class makes this cast throw ClassCastException;
                    // it is not treated as missing.
                    selectLocationParams = savedStateHandle.get("selectLocationParams") as SelectedLocationParams?
                    if (selectLocationParams == null) {
                        throw IllegalArgumentException("Argument \"selectLocationParams\" is marked as non-null but was passed a null value")
                    } else {
                        val selectLocationType: SelectLocationType?
                        if (savedStateHandle.contains("selectLocationType")) {
                            if (!Parcelable::class.java.isAssignableFrom(SelectLocationType::class.java) && !Serializable::class.java.isAssignableFrom(
                                    SelectLocationType::class.java
                                )
                            ) {
                                throw UnsupportedOperationException(SelectLocationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }

                            selectLocationType = savedStateHandle.get("selectLocationType") as SelectLocationType?
                            if (selectLocationType == null) {
                                throw IllegalArgumentException("Argument \"selectLocationType\" is marked as non-null but was passed a null value")
                            }
                        } else {
                            selectLocationType = SelectLocationType.CLAIM_LODGEMENT_ACCIDENT_LOCATION
                        }

                        return SelectLocationFragmentArgs(selectLocationParams, selectLocationType)
                    }
                }
            }
        }
    }
}
