/*
 * Carries the two required arguments of ServiceErrorFragment and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "errorType" and "transactionType".
 * ServiceErrorFragment reads them with fromBundle(requireArguments()) in onCreate, so the keys
 * written here must match the ones read back. Each conversion tests, per argument, whether its
 * type is Parcelable or Serializable and stores or reads it that way, otherwise throwing
 * UnsupportedOperationException. Both readers reject a missing key or a null value with
 * IllegalArgumentException, so a built instance always holds two non-null values.
 */
package au.com.welberia.customerapp.ui.error

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Both properties are non-null and have no defaults, so every caller must supply both.
 */
data class ServiceErrorFragmentArgs(
  val errorType: ErrorType,
  val transactionType: TransactionType
) : NavArgs {
  @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first; ErrorType as shown does not implement it, but as a Kotlin enum
    // it extends java.lang.Enum, which is Serializable, so the putSerializable branch is the one
    // taken.
    if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java)) {
      result.putParcelable("errorType", this.errorType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
      result.putSerializable("errorType", this.errorType as Serializable)
    } else {
      throw UnsupportedOperationException(ErrorType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Same test for the second argument; TransactionType is likewise an enum, so it is stored with
    // putSerializable under "transactionType".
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

  @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle with the same keys and the same branch order, so fromSavedStateHandle can
    // read the result back.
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
    fun fromBundle(bundle: Bundle): ServiceErrorFragmentArgs {
      // Setting the class loader before any read lets the Bundle resolve app classes such as
      // ErrorType when it unmarshals stored values.
      bundle.classLoader = ServiceErrorFragmentArgs::class.java.classLoader
      val __errorType : ErrorType?
      if (bundle.containsKey("errorType")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
          // The cast is to a nullable type, so a null entry passes on to the null check below,
          // while an entry of another class throws ClassCastException rather than
          // IllegalArgumentException.
          __errorType = bundle.get("errorType") as ErrorType?
        } else {
          throw UnsupportedOperationException(ErrorType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, for example a Bundle built with
        // putSerializable("errorType", null).
        if (__errorType == null) {
          throw IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is fatal because neither argument has a default; errorType is checked
        // first, so a Bundle missing both keys reports only errorType.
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
      // After the checks above, both locals are smart-cast to non-null, which lets them be passed
      // to the non-null constructor.
      return ServiceErrorFragmentArgs(__errorType, __transactionType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ServiceErrorFragmentArgs {
      // Same order of checks as fromBundle, but reading from a SavedStateHandle, so no class
      // loader is set.
      val __errorType : ErrorType?
      if (savedStateHandle.contains("errorType")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
          // A null stored value comes back as null and is caught by the check below.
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
      return ServiceErrorFragmentArgs(__errorType, __transactionType)
    }
  }
}
