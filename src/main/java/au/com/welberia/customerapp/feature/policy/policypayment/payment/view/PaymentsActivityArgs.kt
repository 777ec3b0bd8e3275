/*
 * Carries the single paymentListType argument for the payments activity and converts it to and
 * from a Bundle or a SavedStateHandle under the key "paymentListType". When the key is absent,
 * reading gives UPCOMING, the same as the constructor default. A present key with a null value
 * throws IllegalArgumentException. A type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.payment.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import java.io.Serializable

data class PaymentsActivityArgs(
    val paymentListType: PaymentListType = PaymentListType.UPCOMING
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage call is chosen by checking PaymentListType's class at runtime, and
        // Parcelable is checked first. A Java enum implements Serializable, so an enum type takes
        // the putSerializable branch. If neither branch matches, nothing is stored, and reading
        // back gives UPCOMING.
        if (Parcelable::class.java.isAssignableFrom(PaymentListType::class.java)) {
            result.putParcelable("paymentListType", this.paymentListType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentListType::class.java)) {
            result.putSerializable("paymentListType", this.paymentListType as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PaymentListType::class.java)) {
            // Uses the same branch order as toBundle, so both containers hold the value under the
            // same key and in the same form.
            result.set("paymentListType", this.paymentListType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentListType::class.java)) {
            result.set("paymentListType", this.paymentListType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentsActivityArgs {
            // The class loader is set so that values of app classes in the bundle can be
            // unmarshalled.
            bundle.setClassLoader(PaymentsActivityArgs::class.java.classLoader)
            val __paymentListType : PaymentListType?
            if (bundle.containsKey("paymentListType")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentListType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentListType::class.java)) {
                    // The cast is to a nullable type, so a stored null reaches the explicit check
                    // below instead of failing in the cast.
                    __paymentListType = bundle.get("paymentListType") as PaymentListType?
                    if (__paymentListType == null) {
                        throw IllegalArgumentException("Argument \"paymentListType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PaymentListType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key is not an error; it gives the same default as the constructor.
                __paymentListType = PaymentListType.UPCOMING
            }
            return PaymentsActivityArgs(__paymentListType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentsActivityArgs {
            val __paymentListType : PaymentListType?
            if (savedStateHandle.contains("paymentListType")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentListType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentListType::class.java)) {
                    // Reads the stored value with the same type check as fromBundle, but with no
                    // class loader step.
                    __paymentListType = savedStateHandle["paymentListType"]
                    if (__paymentListType == null) {
                        throw IllegalArgumentException("Argument \"paymentListType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PaymentListType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // As in fromBundle, an absent key falls back to UPCOMING.
                __paymentListType = PaymentListType.UPCOMING
            }
            return PaymentsActivityArgs(__paymentListType)
        }
    }
}
