/*
 * Carries the two navigation arguments of the policies payments screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "listType" and "showBackButton". The two
 * writers store both values. The two readers rebuild an instance, using the constructor's defaults
 * when a key is absent and throwing when a stored listType is null. Keys and defaults must stay
 * identical across all four methods and the constructor, so that a write followed by a read
 * returns an equal instance.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.payment.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import java.io.Serializable

/**
 * With no arguments this gives listType ACTIVE_FOR_PAYMENTS and showBackButton true, the same
 * values the readers use when keys are missing.
 */
data class PoliciesPaymentsActivityArgs(
    val listType: PoliciesListType = PoliciesListType.ACTIVE_FOR_PAYMENTS,
    val showBackButton: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends on the class PoliciesListType, not on the value. If that class
        // implements neither interface, no listType entry is written, and a later read falls back
        // to the default.
        if (Parcelable::class.java.isAssignableFrom(PoliciesListType::class.java)) {
            result.putParcelable("listType", this.listType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PoliciesListType::class.java)) {
            result.putSerializable("listType", this.listType as Serializable)
        }
        result.putBoolean("showBackButton", this.showBackButton)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PoliciesListType::class.java)) {
            result.set("listType", this.listType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PoliciesListType::class.java)) {
            result.set("listType", this.listType as Serializable)
        }
        result.set("showBackButton", this.showBackButton)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PoliciesPaymentsActivityArgs {
            // Setting the class loader lets the bundle unmarshal the stored listType object when
            // get is called below.
            bundle.setClassLoader(PoliciesPaymentsActivityArgs::class.java.classLoader)
            val __listType : PoliciesListType?
            if (bundle.containsKey("listType")) {
                // A key that is present, but whose type implements neither interface, is rejected
                // rather than replaced by the default.
                if (Parcelable::class.java.isAssignableFrom(PoliciesListType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PoliciesListType::class.java)) {
                    __listType = bundle.get("listType") as PoliciesListType?
                } else {
                    throw UnsupportedOperationException(PoliciesListType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that holds null is treated differently from a missing key: it throws
                // instead of taking ACTIVE_FOR_PAYMENTS.
                if (__listType == null) {
                    throw IllegalArgumentException("Argument \"listType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __listType = PoliciesListType.ACTIVE_FOR_PAYMENTS
            }
            val __showBackButton : Boolean
            // A missing key yields true. For example, an empty bundle reads back as
            // (ACTIVE_FOR_PAYMENTS, true).
            if (bundle.containsKey("showBackButton")) {
                __showBackButton = bundle.getBoolean("showBackButton")
            } else {
                __showBackButton = true
            }
            // The !! cannot fail, because every null path above either threw or assigned the
            // default.
            return PoliciesPaymentsActivityArgs(__listType!!, __showBackButton)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PoliciesPaymentsActivityArgs {
            val __listType : PoliciesListType?
            if (savedStateHandle.contains("listType")) {
                if (Parcelable::class.java.isAssignableFrom(PoliciesListType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PoliciesListType::class.java)) {
                    __listType = savedStateHandle.get<PoliciesListType?>("listType")
                } else {
                    throw UnsupportedOperationException(PoliciesListType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__listType == null) {
                    throw IllegalArgumentException("Argument \"listType\" is marked as non-null but was passed a null value")
                }
            } else {
                __listType = PoliciesListType.ACTIVE_FOR_PAYMENTS
            }
            val __showBackButton : Boolean?
            if (savedStateHandle.contains("showBackButton")) {
                // The handle stores boxed values, so a stored null must be rejected explicitly.
                // The Bundle path's getBoolean needs no such check.
                __showBackButton = savedStateHandle.get<Boolean>("showBackButton")
                if (__showBackButton == null) {
                    throw IllegalArgumentException("Argument \"showBackButton\" of type boolean does not support null values")
                }
            } else {
                __showBackButton = true
            }
            // Both !! operators are reached only after the null cases have thrown or defaulted.
            return PoliciesPaymentsActivityArgs(__listType!!, __showBackButton!!)
        }
    }
}
