/*
 * Holds the two required navigation arguments for the error screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "errorType" and "transactionType". When writing, it
 * decides at runtime from each type's class whether to store the value as Parcelable or
 * Serializable. When reading, it checks that each key is present and non-null and throws
 * IllegalArgumentException otherwise. If a type is neither Parcelable nor Serializable, every
 * conversion method throws UnsupportedOperationException.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.error

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import java.io.Serializable

/**
 * Implements NavArgs so that navArgs() in the fragment can build it from the fragment's arguments.
 * Being a data class, two instances are equal when both values match.
 */
public data class SwitchToEmailErrorFragmentArgs(
  public val errorType: ErrorType,
  public val transactionType: TransactionType,
) : NavArgs {
  /**
   * For an enum type, which is Serializable but not Parcelable unless it declares so, the
   * Parcelable check fails and the value goes through putSerializable.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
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
   * Uses the same keys and the same branch order as toBundle, so fromSavedStateHandle can read
   * back what this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SwitchToEmailErrorFragmentArgs {
      // Sets the class loader so that Parcelable values of app classes can be unmarshalled.
      // Without it, the default loader may fail to find those classes.
      bundle.setClassLoader(SwitchToEmailErrorFragmentArgs::class.java.classLoader)
      val __errorType : ErrorType?
      if (bundle.containsKey("errorType")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
          // Bundle.get is untyped, so the value is cast to ErrorType?. A value of another type
          // stored under this key throws ClassCastException here.
          __errorType = bundle.get("errorType") as ErrorType?
        } else {
          throw UnsupportedOperationException(ErrorType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with its own message, separate from the
        // missing-key case below.
        if (__errorType == null) {
          throw IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a bundle without the key cannot produce an instance.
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
      // Both locals have passed their null checks at this point, so they smart-cast to the
      // non-null constructor parameter types.
      return SwitchToEmailErrorFragmentArgs(__errorType, __transactionType)
    }

    /**
     * Runs the same presence, type and null checks as fromBundle, but reads from the handle's map,
     * so no class loader step is done.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SwitchToEmailErrorFragmentArgs {
      val __errorType : ErrorType?
      if (savedStateHandle.contains("errorType")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
          // The typed get infers ErrorType? from the declaration, so no explicit cast is written
          // here.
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
        if (__transactionType == null) {
          throw IllegalArgumentException("Argument \"transactionType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionType\" is missing and does not have an android:defaultValue")
      }
      return SwitchToEmailErrorFragmentArgs(__errorType, __transactionType)
    }
  }
}
