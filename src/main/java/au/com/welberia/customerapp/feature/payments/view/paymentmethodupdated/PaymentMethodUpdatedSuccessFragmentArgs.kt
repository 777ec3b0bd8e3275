/*
 * Holds the success screen's two navigation arguments, a policy id and a payment method type. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys "policyId" and
 * "paymentMethodType". The write methods store policyId as a string. For the type, they choose
 * Parcelable or Serializable storage by checking which interface the PaymentMethodType class
 * implements, and the read methods make the same check before taking the value back. Reading fails
 * fast: a missing key or a null value for either argument throws IllegalArgumentException. A type
 * that implements neither interface throws UnsupportedOperationException in all four methods. The
 * key strings must stay identical between the writing and reading methods.
 */
package au.com.welberia.customerapp.feature.payments.view.paymentmethodupdated

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import java.io.Serializable

data class PaymentMethodUpdatedSuccessFragmentArgs(
    val policyId: String,
    val paymentMethodType: PaymentMethodType
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("policyId", this.policyId)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. Because the check is on the class and not the value, every value takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
            result.putParcelable("paymentMethodType", this.paymentMethodType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
            result.putSerializable("paymentMethodType", this.paymentMethodType as
                    Serializable)
        } else {
            throw UnsupportedOperationException(PaymentMethodType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The returned bundle contains exactly two entries, policyId and paymentMethodType.
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same branch selection as toBundle, so a Bundle and a SavedStateHandle
        // built from one instance hold the value under the same key in the same form.
        result.set("policyId", this.policyId)
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
            result.set("paymentMethodType", this.paymentMethodType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
            result.set("paymentMethodType", this.paymentMethodType as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentMethodType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentMethodUpdatedSuccessFragmentArgs {
            // Sets this class's loader on the bundle so that app-defined Parcelable values can be
            // unmarshalled when they are read.
            bundle.setClassLoader(PaymentMethodUpdatedSuccessFragmentArgs::class.java.classLoader)
            val __policyId : String?
            if (bundle.containsKey("policyId")) {
                // getString returns null both for an absent key and for a key explicitly mapped to
                // null. The containsKey check above separates the two, so each gets its own error
                // message.
                __policyId = bundle.getString("policyId")
                if (__policyId == null) {
                    throw IllegalArgumentException("Argument \"policyId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
            }
            val __paymentMethodType : PaymentMethodType?
            if (bundle.containsKey("paymentMethodType")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
                    // The cast is to a nullable type, so a stored null passes through to the null
                    // check below. A value of some other type would fail the cast instead.
                    __paymentMethodType = bundle.get("paymentMethodType") as PaymentMethodType?
                } else {
                    throw UnsupportedOperationException(PaymentMethodType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__paymentMethodType == null) {
                    throw IllegalArgumentException("Argument \"paymentMethodType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentMethodType\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every path that leaves one null
            // throws first.
            return PaymentMethodUpdatedSuccessFragmentArgs(__policyId, __paymentMethodType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PaymentMethodUpdatedSuccessFragmentArgs {
            val __policyId : String?
            if (savedStateHandle.contains("policyId")) {
                // The get is generic, and the expected type comes from the declared String? local.
                __policyId = savedStateHandle["policyId"]
                if (__policyId == null) {
                    throw IllegalArgumentException("Argument \"policyId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
            }
            val __paymentMethodType : PaymentMethodType?
            if (savedStateHandle.contains("paymentMethodType")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
                    __paymentMethodType = savedStateHandle["paymentMethodType"]
                } else {
                    throw UnsupportedOperationException(PaymentMethodType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This has the same null rule as fromBundle. Its message differs only by the
                // missing trailing period.
                if (__paymentMethodType == null) {
                    throw IllegalArgumentException("Argument \"paymentMethodType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentMethodType\" is missing and does not have an android:defaultValue")
            }
            return PaymentMethodUpdatedSuccessFragmentArgs(__policyId, __paymentMethodType)
        }
    }
}
