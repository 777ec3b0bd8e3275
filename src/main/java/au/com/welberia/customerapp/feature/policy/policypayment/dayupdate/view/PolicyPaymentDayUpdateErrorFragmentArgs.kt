/*
 * Holds the two required navigation arguments of the payment-day error screen and moves them to
 * and from a Bundle or a SavedStateHandle under the keys "errorType" and "transactionType". The
 * writers store each value as Parcelable if its type allows, otherwise as Serializable, and throw
 * UnsupportedOperationException for neither. The readers apply the same type check and reject a
 * missing key or a null value with IllegalArgumentException, so every instance they return has
 * both fields set.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.dayupdate.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import java.io.Serializable

data class PolicyPaymentDayUpdateErrorFragmentArgs(
  val errorType: ErrorType,
  val transactionType: TransactionType
) : NavArgs {
  /**
   * Builds a fresh Bundle; Parcelable is tested before Serializable, so a type implementing both
   * is written with putParcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java)) {
      result.putParcelable("errorType", this.errorType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
      result.putSerializable("errorType", this.errorType as Serializable)
    } else {
      // Reached only if ErrorType implements neither interface; the message mentions enums because
      // Kotlin enums are Serializable through java.lang.Enum.
      throw UnsupportedOperationException(ErrorType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // transactionType gets the same Parcelable-then-Serializable choice under its own key.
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
   * Same branching as toBundle, but values go into a new SavedStateHandle with set instead of
   * typed Bundle puts.
   */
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
    fun fromBundle(bundle: Bundle): PolicyPaymentDayUpdateErrorFragmentArgs {
      // Setting the class loader before any read lets the Bundle unmarshal values of this app's
      // classes; without it, reading a custom Parcelable from a parcelled Bundle can fail with
      // ClassNotFoundException.
      bundle.setClassLoader(PolicyPaymentDayUpdateErrorFragmentArgs::class.java.classLoader)
      val __errorType : ErrorType?
      if (bundle.containsKey("errorType")) {
        // Even with the key present, the type must be Parcelable or Serializable; the untyped
        // Bundle.get result is then cast, so a different type stored under the key throws
        // ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
          __errorType = bundle.get("errorType") as ErrorType?
        } else {
          throw UnsupportedOperationException(ErrorType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected separately from a missing key, giving distinct
        // IllegalArgumentException messages for the two cases.
        if (__errorType == null) {
          throw IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorType\" is missing and does not have an android:defaultValue")
      }
      // errorType is checked first, so when both keys are missing only the errorType error is
      // reported.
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
      // Both locals are smart-cast to non-null here because every path that leaves them null
      // throws above.
      return PolicyPaymentDayUpdateErrorFragmentArgs(__errorType, __transactionType)
    }

    /**
     * Reads the same two keys from a SavedStateHandle; unlike fromBundle no class loader is set,
     * and the typed get takes its type from the declared local.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PolicyPaymentDayUpdateErrorFragmentArgs {
      val __errorType : ErrorType?
      if (savedStateHandle.contains("errorType")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
          __errorType = savedStateHandle["errorType"]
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
          __transactionType = savedStateHandle["transactionType"]
        } else {
          throw UnsupportedOperationException(TransactionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in fromBundle, a stored null is refused, so the returned instance never carries a
        // null field.
        if (__transactionType == null) {
          throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
      }
      return PolicyPaymentDayUpdateErrorFragmentArgs(__errorType, __transactionType)
    }
  }
}
