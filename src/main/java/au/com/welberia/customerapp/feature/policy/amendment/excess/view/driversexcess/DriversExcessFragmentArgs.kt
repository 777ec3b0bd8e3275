/*
 * Holds the seven navigation arguments for the drivers-excess screen and converts them to and from
 * a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each field under a fixed
 * string key, and fromBundle and fromSavedStateHandle read those same keys back, so a key changed
 * on one side must change on the other. On read, driverType, policyId and assetId are required and
 * a missing key throws IllegalArgumentException, while excessOptions, assetType, origin and
 * effectiveDate fall back to null. Object-typed fields are stored as Parcelable or Serializable
 * depending on which interface their class implements, checked by reflection on each call.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.view.driversexcess

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput

import java.io.Serializable

import androidx.navigation.NavArgs

/**
 * policyId and assetId are nullable yet required: a key that is present with a null value is
 * accepted, and only an absent key fails when reading.
 */
data class DriversExcessFragmentArgs(
    val driverType: ActionScreenName,
    val policyId: String?,
    val assetId: String?,
    val excessOptions: OptionsInput? = null,
    val assetType: String? = null,
    val origin: String? = null,
    val effectiveDate: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // If OptionsInput implements neither interface, excess_options is simply not written, so a
        // later read returns null for it instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(OptionsInput::class.java)) {
            result.set("excess_options", this.excessOptions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OptionsInput::class.java)) {
            result.set("excess_options", this.excessOptions as Serializable?)
        }
        // driver_type has no silent fallback: if ActionScreenName is neither Parcelable nor
        // Serializable, the call throws and no handle is returned.
        if (Parcelable::class.java.isAssignableFrom(ActionScreenName::class.java)) {
            result.set("driver_type", this.driverType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActionScreenName::class.java)) {
            result.set("driver_type", this.driverType as Serializable)
        } else {
            throw UnsupportedOperationException(ActionScreenName::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // set is called even when the value is null, so each of these keys always exists
        // afterwards; that is what lets fromSavedStateHandle accept a null policyId instead of
        // reporting it missing.
        result.set("policy_id", this.policyId)
        result.set("asset_id", this.assetId)
        result.set("asset_type", this.assetType)
        result.set("origin", this.origin)
        result.set("effectiveDate", this.effectiveDate)
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-before-Serializable choice as toSavedStateHandle,
     * so either form reads back through its matching from-method.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OptionsInput::class.java)) {
            result.putParcelable("excess_options", this.excessOptions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OptionsInput::class.java)) {
            result.putSerializable("excess_options", this.excessOptions as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ActionScreenName::class.java)) {
            result.putParcelable("driver_type", this.driverType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActionScreenName::class.java)) {
            result.putSerializable("driver_type", this.driverType as Serializable)
        } else {
            throw UnsupportedOperationException(ActionScreenName::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString with a null value still creates the key, so containsKey is true on read. For
        // example, policyId = null round-trips through fromBundle as null rather than throwing.
        result.putString("policy_id", this.policyId)
        result.putString("asset_id", this.assetId)
        result.putString("asset_type", this.assetType)
        result.putString("origin", this.origin)
        result.putString("effectiveDate", this.effectiveDate)
        return result
    }

    companion object {
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): DriversExcessFragmentArgs {
            // The bundle's class loader is set before any value is read so that Parcelable values
            // of this module's classes can be unmarshalled by the untyped get calls below.
            bundle.classLoader =
                    DriversExcessFragmentArgs::class.java.classLoader
            val __excessOptions : OptionsInput?
            if (bundle.containsKey("excess_options")) {
                if (Parcelable::class.java.isAssignableFrom(OptionsInput::class.java) ||
                        Serializable::class.java.isAssignableFrom(OptionsInput::class.java)) {
                    // The untyped, deprecated bundle.get is used, which is why DEPRECATION is
                    // suppressed; the nullable cast lets a stored null come back as null.
                    __excessOptions = bundle.get("excess_options") as OptionsInput?
                } else {
                    throw UnsupportedOperationException(OptionsInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __excessOptions = null
            }
            val __driverType : ActionScreenName?
            if (bundle.containsKey("driver_type")) {
                if (Parcelable::class.java.isAssignableFrom(ActionScreenName::class.java) ||
                        Serializable::class.java.isAssignableFrom(ActionScreenName::class.java)) {
                    __driverType = bundle.get("driver_type") as ActionScreenName?
                } else {
                    throw UnsupportedOperationException(ActionScreenName::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A driver_type key holding null is rejected here because the driverType property
                // is non-null, unlike policy_id and asset_id below.
                if (__driverType == null) {
                    throw IllegalArgumentException("Argument \"driver_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"driver_type\" is missing and does not have an android:defaultValue")
            }
            // Required but nullable: present with null gives null, absent throws.
            val __policyId : String?
            if (bundle.containsKey("policy_id")) {
                __policyId = bundle.getString("policy_id")
            } else {
                throw IllegalArgumentException("Required argument \"policy_id\" is missing and does not have an android:defaultValue")
            }
            val __assetId : String?
            if (bundle.containsKey("asset_id")) {
                __assetId = bundle.getString("asset_id")
            } else {
                throw IllegalArgumentException("Required argument \"asset_id\" is missing and does not have an android:defaultValue")
            }
            // The three trailing string arguments are optional: an absent key gives null, matching
            // the constructor defaults.
            val __assetType : String?
            if (bundle.containsKey("asset_type")) {
                __assetType = bundle.getString("asset_type")
            } else {
                __assetType = null
            }
            val __origin : String?
            if (bundle.containsKey("origin")) {
                __origin = bundle.getString("origin")
            } else {
                __origin = null
            }
            val __effectiveDate : String?
            if (bundle.containsKey("effectiveDate")) {
                __effectiveDate = bundle.getString("effectiveDate")
            } else {
                __effectiveDate = null
            }
            // Arguments are passed by position in constructor order, which differs from the order
            // they are read above; reordering the constructor parameters requires reordering this
            // call.
            return DriversExcessFragmentArgs(__driverType, __policyId, __assetId,
                __excessOptions, __assetType, __origin, __effectiveDate)
        }

        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DriversExcessFragmentArgs {
            // Mirrors fromBundle with the same keys and the same required/optional split, but it
            // reads through the typed get<T> and does not set any class loader.
            val __excessOptions : OptionsInput?
            if (savedStateHandle.contains("excess_options")) {
                if (Parcelable::class.java.isAssignableFrom(OptionsInput::class.java) ||
                        Serializable::class.java.isAssignableFrom(OptionsInput::class.java)) {
                    __excessOptions = savedStateHandle.get<OptionsInput>("excess_options")
                } else {
                    throw UnsupportedOperationException(OptionsInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __excessOptions = null
            }
            val __driverType : ActionScreenName?
            if (savedStateHandle.contains("driver_type")) {
                if (Parcelable::class.java.isAssignableFrom(ActionScreenName::class.java) ||
                        Serializable::class.java.isAssignableFrom(ActionScreenName::class.java)) {
                    __driverType = savedStateHandle.get<ActionScreenName>("driver_type")
                } else {
                    throw UnsupportedOperationException(ActionScreenName::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A driver_type entry that holds null fails here even though contains reported the
                // key.
                if (__driverType == null) {
                    throw IllegalArgumentException("Argument \"driver_type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"driver_type\" is missing and does not have an android:defaultValue")
            }
            val __policyId : String?
            if (savedStateHandle.contains("policy_id")) {
                // The String type comes from the declared variable, so get infers String for this
                // key.
                __policyId = savedStateHandle.get("policy_id")
            } else {
                throw IllegalArgumentException("Required argument \"policy_id\" is missing and does not have an android:defaultValue")
            }
            val __assetId : String?
            if (savedStateHandle.contains("asset_id")) {
                __assetId = savedStateHandle.get("asset_id")
            } else {
                throw IllegalArgumentException("Required argument \"asset_id\" is missing and does not have an android:defaultValue")
            }
            val __assetType : String?
            if (savedStateHandle.contains("asset_type")) {
                __assetType = savedStateHandle.get("asset_type")
            } else {
                __assetType = null
            }
            val __origin : String?
            if (savedStateHandle.contains("origin")) {
                __origin = savedStateHandle.get("origin")
            } else {
                __origin = null
            }
            val __effectiveDate : String?
            if (savedStateHandle.contains("effectiveDate")) {
                __effectiveDate = savedStateHandle.get("effectiveDate")
            } else {
                __effectiveDate = null
            }
            return DriversExcessFragmentArgs(__driverType, __policyId, __assetId,
                __excessOptions, __assetType, __origin, __effectiveDate)
        }
    }
}
