/*
 * Holds the two required navigation arguments of the payment method update error screen and
 * converts them to and from a Bundle or a SavedStateHandle under the keys errorType and
 * paymentMethod. The write methods pick the Parcelable or Serializable form by checking at runtime
 * which interface each argument's class implements. The read methods accept a value only when one
 * of those checks passes. Reading is strict: a missing key or a stored null makes the factory
 * throw IllegalArgumentException, since neither argument has a default. Writers and readers must
 * use identical key strings.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.methodupdate.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PaymentMethodType
import au.com.welberia.customerapp.ui.error.ErrorType
import java.io.Serializable

data class PolicyPaymentMethodUpdateErrorFragmentArgs(
    val errorType: ErrorType,
    val paymentMethod: PaymentMethodType
) : NavArgs {
    /**
     * Each cast below runs only in the branch whose isAssignableFrom check has shown the class
     * implements that interface, so the cast cannot fail there.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both is stored as Parcelable. An enum
        // class implements Serializable through java.lang.Enum and takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java)) {
            result.putParcelable("errorType", this.errorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
            result.putSerializable("errorType", this.errorType as Serializable)
        } else {
            // Reached only when the type implements neither interface. The exception then fires on
            // every call, before any Bundle is returned.
            throw UnsupportedOperationException(ErrorType::class.java.name + " " +
                "must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
            result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
            result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentMethodType::class.java.name + " " +
                "must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java)) {
            result.set("errorType", this.errorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
            result.set("errorType", this.errorType as Serializable)
        } else {
            throw UnsupportedOperationException(ErrorType::class.java.name + " " +
                "must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
            result.set("paymentMethod", this.paymentMethod as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
            result.set("paymentMethod", this.paymentMethod as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentMethodType::class.java.name + " " +
                "must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PolicyPaymentMethodUpdateErrorFragmentArgs {
            // The class loader is set before reading so that Parcelable values in the Bundle can
            // be unmarshalled with this app's classes.
            bundle.setClassLoader(PolicyPaymentMethodUpdateErrorFragmentArgs::class.java.classLoader)
            val __errorType : ErrorType?
            if (bundle.containsKey("errorType")) {
                if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
                    // The cast is to the nullable type, so a stored null passes here and is
                    // rejected by the check below. A stored value of another type throws
                    // ClassCastException instead.
                    __errorType = bundle.get("errorType") as ErrorType?
                } else {
                    throw UnsupportedOperationException(ErrorType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value counts as an error, not as absence. For
                // example, a Bundle whose errorType was put as null throws this exception, not the
                // missing-argument one.
                if (__errorType == null) {
                    throw IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorType\" is missing and does not have an android:defaultValue")
            }
            // Same checks as for errorType, in the same order. Because errorType is validated
            // first, a Bundle missing both keys reports only the errorType error.
            val __paymentMethod : PaymentMethodType?
            if (bundle.containsKey("paymentMethod")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
                    __paymentMethod = bundle.get("paymentMethod") as PaymentMethodType?
                } else {
                    throw UnsupportedOperationException(PaymentMethodType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__paymentMethod == null) {
                    throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue")
            }
            // Every null path above throws, so both locals are non-null here, and Kotlin
            // smart-casts them to the constructor's non-null parameters.
            return PolicyPaymentMethodUpdateErrorFragmentArgs(__errorType, __paymentMethod)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PolicyPaymentMethodUpdateErrorFragmentArgs {
            val __errorType : ErrorType?
            if (savedStateHandle.contains("errorType")) {
                if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
                    // With the nullable type parameter, a stored null comes back as null and is
                    // rejected by the check below.
                    __errorType = savedStateHandle.get<ErrorType?>("errorType")
                } else {
                    throw UnsupportedOperationException(ErrorType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__errorType == null) {
                    throw IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorType\" is missing and does not have an android:defaultValue")
            }
            val __paymentMethod : PaymentMethodType?
            if (savedStateHandle.contains("paymentMethod")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
                    __paymentMethod = savedStateHandle.get<PaymentMethodType?>("paymentMethod")
                } else {
                    throw UnsupportedOperationException(PaymentMethodType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__paymentMethod == null) {
                    throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue")
            }
            return PolicyPaymentMethodUpdateErrorFragmentArgs(__errorType, __paymentMethod)
        }
    }
}
