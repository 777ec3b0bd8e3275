/*
 * Carries the renewal details screen's three arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys policyId, changeNumber and origin. The two writers and the two
 * readers mirror each other, so a value written by toBundle reads back through fromBundle, and
 * likewise for the handle. Missing keys fall back to the constructor defaults: null for the two
 * strings and RenewalDetailsOrigin.DEFAULT for origin.
 */
package au.com.welberia.customerapp.feature.policy.renewal.review.view

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class RenewalDetailsFragmentArgs(
    val policyId: String? = null,
    val changeNumber: String? = null,
    val origin: RenewalDetailsOrigin = RenewalDetailsOrigin.DEFAULT
) : NavArgs {

    fun toBundle(): Bundle =
        Bundle().apply {
            putString("policyId", this@RenewalDetailsFragmentArgs.policyId)
            putString("changeNumber", this@RenewalDetailsFragmentArgs.changeNumber)
            // Origin is stored as Parcelable when its class allows, otherwise as Serializable; an
            // enum reaches the second branch because java.lang.Enum is Serializable. If neither
            // applies, no origin key is written, and the readers then fall back to DEFAULT.
            if (Parcelable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
                putParcelable("origin", this@RenewalDetailsFragmentArgs.origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
                putSerializable("origin", this@RenewalDetailsFragmentArgs.origin as Serializable)
            }
        }

    /**
     * Writes the same keys as toBundle. A null string is stored as a value, so contains() still
     * reports the key and the reader returns that null.
     */
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("policyId", this@RenewalDetailsFragmentArgs.policyId)
            set("changeNumber", this@RenewalDetailsFragmentArgs.changeNumber)
            if (Parcelable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
                set("origin", this@RenewalDetailsFragmentArgs.origin as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)) {
                set("origin", this@RenewalDetailsFragmentArgs.origin as Serializable)
            }
        }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RenewalDetailsFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal a Parcelable or
            // Serializable origin with this app's classes.
            bundle.classLoader = RenewalDetailsFragmentArgs::class.java.classLoader
            val tmpPolicyId : String?
            tmpPolicyId = if (bundle.containsKey("policyId")) {
                bundle.getString("policyId")
            } else {
                null
            }
            val tmpChangeNumber : String?
            tmpChangeNumber = if (bundle.containsKey("changeNumber")) {
                bundle.getString("changeNumber")
            } else {
                null
            }
            val tmpOrigin : RenewalDetailsOrigin
            // The type check runs only when the key exists, so a bundle without origin never
            // throws and yields DEFAULT.
            tmpOrigin = if (bundle.containsKey("origin")) {
                if (!Parcelable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java) &&
                    !Serializable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)
                ) {
                    throw UnsupportedOperationException(
                        "${RenewalDetailsOrigin::class.java.name} must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }
                // An origin key that is present but null throws IllegalArgumentException rather
                // than falling back to DEFAULT. A stored value of another type fails the cast with
                // ClassCastException.
                bundle["origin"] as RenewalDetailsOrigin?
                    ?: throw IllegalArgumentException("Argument \"origin\" is marked as " +
                            "non-null but was passed a null value.")
            } else {
                RenewalDetailsOrigin.DEFAULT
            }
            return RenewalDetailsFragmentArgs(tmpPolicyId, tmpChangeNumber, tmpOrigin)
        }

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RenewalDetailsFragmentArgs {
            val tmpPolicyId : String?
            tmpPolicyId = if (savedStateHandle.contains("policyId")) {
                savedStateHandle["policyId"]
            } else {
                null
            }
            val tmpChangeNumber : String?
            tmpChangeNumber = if (savedStateHandle.contains("changeNumber")) {
                savedStateHandle["changeNumber"]
            } else {
                null
            }
            val tmpOrigin : RenewalDetailsOrigin
            // Same rules as fromBundle: a missing origin gives DEFAULT, and one that is present
            // but null throws.
            tmpOrigin = if (savedStateHandle.contains("origin")) {
                if (!Parcelable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java) &&
                    !Serializable::class.java.isAssignableFrom(RenewalDetailsOrigin::class.java)
                ) {
                    throw UnsupportedOperationException(
                        "${RenewalDetailsOrigin::class.java.name} must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }
                savedStateHandle["origin"] as RenewalDetailsOrigin?
                    ?: throw IllegalArgumentException("Argument \"origin\" is marked as " +
                            "non-null but was passed a null value")
            } else {
                RenewalDetailsOrigin.DEFAULT
            }
            return RenewalDetailsFragmentArgs(tmpPolicyId, tmpChangeNumber, tmpOrigin)
        }
    }
}
