/*
 * Holds the two required arguments of the date update error screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both directions use the keys "errorType" and "transactionType", so
 * a Bundle written by toBundle or by the directions class can be read by fromBundle. Writing
 * prefers Parcelable over Serializable based on the declared class, and throws
 * UnsupportedOperationException when a type is neither. Reading throws IllegalArgumentException
 * when a key is absent or maps to null, so every built instance has both values.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.dateupdate.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import java.io.Serializable

data class PolicyPaymentDateUpdateErrorFragmentArgs(
    val errorType: ErrorType,
    val transactionType: TransactionType
) : NavArgs {
    /**
     * Each cast runs only inside the branch whose isAssignableFrom check has confirmed that the
     * declared type implements that interface, so the suppressed warning does not apply at run
     * time.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Only one branch is taken per type: Parcelable first, then Serializable, else the call
        // throws.
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java)) {
            result.putParcelable("errorType", this.errorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
            result.putSerializable("errorType", this.errorType as Serializable)
        } else {
            throw UnsupportedOperationException(ErrorType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.putParcelable("transactionType", this.transactionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.putSerializable("transactionType", this.transactionType as Serializable)
        } else {
            throw UnsupportedOperationException(TransactionType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Applies the same type rules and keys as toBundle, but stores the values in a new
     * SavedStateHandle instead of a Bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java)) {
            result.set("errorType", this.errorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
            result.set("errorType", this.errorType as Serializable)
        } else {
            throw UnsupportedOperationException(ErrorType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.set("transactionType", this.transactionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.set("transactionType", this.transactionType as Serializable)
        } else {
            throw UnsupportedOperationException(TransactionType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PolicyPaymentDateUpdateErrorFragmentArgs {
            // Sets the Bundle's class loader to the one that loaded this class before any value is
            // read. This lets Parcelable values of app types be unparcelled; with the default
            // loader, that read can fail to find the class.
            bundle.classLoader = PolicyPaymentDateUpdateErrorFragmentArgs::class.java.classLoader
            val __errorType : ErrorType?
            if (bundle.containsKey("errorType")) {
                // Reading is allowed only for types that toBundle could have written; the same
                // check keeps the two methods in step.
                if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
                    // The cast is to a nullable type, so a stored null passes here and is caught
                    // by the null check below rather than by the cast. The untyped get is what the
                    // DEPRECATION suppression covers.
                    __errorType = bundle.get("errorType") as ErrorType?
                } else {
                    throw UnsupportedOperationException(ErrorType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__errorType == null) {
                    throw IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a key holding null give different messages, which tells a
                // caller which of the two happened.
                throw IllegalArgumentException("Required argument \"errorType\" is missing and does not have an android:defaultValue")
            }
            val __transactionType : TransactionType?
            if (bundle.containsKey("transactionType")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
                    __transactionType = bundle.get("transactionType") as TransactionType?
                } else {
                    throw UnsupportedOperationException(TransactionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__transactionType == null) {
                    throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
            }
            // Both locals are known to be non-null at this point, because every other path has
            // thrown.
            return PolicyPaymentDateUpdateErrorFragmentArgs(__errorType, __transactionType)
        }
        /**
         * Mirrors fromBundle, but reads from a SavedStateHandle, so no class loader is set. The
         * contains and get calls take the place of the Bundle lookups.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PolicyPaymentDateUpdateErrorFragmentArgs {
            val __errorType : ErrorType?
            if (savedStateHandle.contains("errorType")) {
                if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
                    // The typed get does not check the stored value's class, so a value of another
                    // type is not caught here.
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
            val __transactionType : TransactionType?
            if (savedStateHandle.contains("transactionType")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
                    __transactionType = savedStateHandle.get<TransactionType?>("transactionType")
                } else {
                    throw UnsupportedOperationException(TransactionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__transactionType == null) {
                    throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, both values are non-null once the checks above have passed.
            return PolicyPaymentDateUpdateErrorFragmentArgs(__errorType, __transactionType)
        }
    }
}
