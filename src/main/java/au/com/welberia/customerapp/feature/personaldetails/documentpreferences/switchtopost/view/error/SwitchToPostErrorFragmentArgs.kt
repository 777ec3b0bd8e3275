/*
 * Holds the two required arguments of the switch-to-post error screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "errorType" and "transactionType". Writers
 * and readers must use the same keys, because a renamed key makes the reader throw for a missing
 * argument. Each value is stored as Parcelable if its class implements Parcelable, otherwise as
 * Serializable, and otherwise the call throws UnsupportedOperationException. Readers repeat that
 * class check before reading.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.error

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import java.io.Serializable

/**
 * Both fields are non-null, so every reader rejects a missing or null value rather than building a
 * partial instance.
 */
data class SwitchToPostErrorFragmentArgs(
    val errorType: ErrorType, val transactionType: TransactionType
) : NavArgs {
    /**
     * Builds the Bundle in the shape that fromBundle expects.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime value, so every call takes
        // the same branch; Parcelable wins when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java)) {
            result.putParcelable("errorType", this.errorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
            result.putSerializable("errorType", this.errorType as Serializable)
        } else {
            // This throw is reached only when the type is neither Parcelable nor Serializable, and
            // it happens before anything is written under this key.
            throw UnsupportedOperationException(ErrorType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.putParcelable("transactionType", this.transactionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.putSerializable("transactionType", this.transactionType as Serializable)
        } else {
            throw UnsupportedOperationException(TransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same rules and keys as toBundle but fills a fresh SavedStateHandle, which
     * fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java)) {
            result.set("errorType", this.errorType as Parcelable);
        } else if (Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
            result.set("errorType", this.errorType as Serializable);
        } else {
            throw UnsupportedOperationException(ErrorType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.set("transactionType", this.transactionType as Parcelable);
        } else if (Serializable::class.java.isAssignableFrom(TransactionType::class.java)) {
            result.set("transactionType", this.transactionType as Serializable);
        } else {
            throw UnsupportedOperationException(TransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle, checking errorType before transactionType, so when
         * both keys are missing the error names errorType.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwitchToPostErrorFragmentArgs {
            // The class loader is set before any read so that app-defined Parcelable or
            // Serializable classes can be resolved when the Bundle is unpacked.
            val __errorType: ErrorType?
            bundle.setClassLoader(SwitchToPostErrorFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("errorType")) {
                if (!Parcelable::class.java.isAssignableFrom(ErrorType::class.java) && !Serializable::class.java.isAssignableFrom(
                        ErrorType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(ErrorType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The cast throws ClassCastException if the key holds some other type, while a
                // stored null passes the cast and is rejected just below.
                __errorType = bundle.get("errorType") as ErrorType?
                if (__errorType == null) {
                    throw IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Neither argument has a default, so an absent key is an error rather than a
                // fallback value.
                throw IllegalArgumentException("Required argument \"errorType\" is missing and does not have an android:defaultValue")
            }
            val __transactionType: TransactionType?
            if (bundle.containsKey("transactionType")) {
                if (!Parcelable::class.java.isAssignableFrom(TransactionType::class.java) && !Serializable::class.java.isAssignableFrom(
                        TransactionType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(TransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This works as for errorType: a wrong type fails the cast, and a stored null is
                // rejected separately from an absent key.
                __transactionType = bundle.get("transactionType") as TransactionType?
                if (__transactionType == null) {
                    throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
            }
            return SwitchToPostErrorFragmentArgs(
                __errorType,
                __transactionType
            )
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, with the same order of checks and the same
         * exceptions, but sets no class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SwitchToPostErrorFragmentArgs {
            val __errorType: ErrorType?
            if (savedStateHandle.contains("errorType")) {
                if (!Parcelable::class.java.isAssignableFrom(ErrorType::class.java) && !Serializable::class.java.isAssignableFrom(
                        ErrorType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(ErrorType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                __errorType = savedStateHandle.get<ErrorType?>("errorType")
                // A key that is present but holds null is rejected here, which is a separate case
                // from the missing key handled in the else branch.
                if (__errorType == null) {
                    throw IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"errorType\" is missing and does not have an android:defaultValue")
            }
            val __transactionType: TransactionType?
            if (savedStateHandle.contains("transactionType")) {
                if (!Parcelable::class.java.isAssignableFrom(TransactionType::class.java) && !Serializable::class.java.isAssignableFrom(
                        TransactionType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(TransactionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                __transactionType = savedStateHandle.get<TransactionType?>("transactionType")
                if (__transactionType == null) {
                    throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
            }
            return SwitchToPostErrorFragmentArgs(
                __errorType,
                __transactionType
            )
        }
    }
}
