/*
 * Carries the two required arguments of the contact details error screen and converts them to and
 * from a Bundle or a SavedStateHandle. Writing goes through toBundle or toSavedStateHandle and
 * reading through fromBundle or fromSavedStateHandle, all using the keys errorType and
 * transactionType. Neither argument is optional: the readers reject a missing key or a null value
 * with IllegalArgumentException. Every path throws UnsupportedOperationException if a type is
 * neither Parcelable nor Serializable.
 */
package au.com.welberia.customerapp.feature.personaldetails.contactdetails.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.ui.error.TransactionType
import java.io.Serializable

data class ContactDetailsErrorNewFragmentArgs(
  val errorType: ErrorType,
  val transactionType: TransactionType
) : NavArgs {
  /**
   * Parcelable is tested before Serializable, so a type implementing both is written with
   * putParcelable. The test is on the declared class, so a given type takes the same branch on
   * every call, and an enum class lands in the Serializable branch.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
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
   * Mirrors toBundle key for key, with the same Parcelable-first order, so fromSavedStateHandle
   * can read the result back.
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
    fun fromBundle(bundle: Bundle): ContactDetailsErrorNewFragmentArgs {
      // Setting this class's class loader lets the Bundle unmarshal Parcelable values of app
      // classes; without it, reading a Parcelable argument can fail with a class-not-found error.
      bundle.setClassLoader(ContactDetailsErrorNewFragmentArgs::class.java.classLoader)
      val __errorType : ErrorType?
      if (bundle.containsKey("errorType")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
          // The nullable cast lets a stored null through to the explicit null check, while a value
          // of any other type fails here with ClassCastException.
          __errorType = bundle.get("errorType") as ErrorType?
        } else {
          throw UnsupportedOperationException(ErrorType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__errorType == null) {
          throw IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorType\" is missing and does not have an android:defaultValue")
      }
      // errorType is checked first, so when both keys are absent the exception names only
      // errorType.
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
      return ContactDetailsErrorNewFragmentArgs(__errorType, __transactionType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ContactDetailsErrorNewFragmentArgs {
      // Applies the same missing-key and null rules as fromBundle, in the same order, but with no
      // class loader step.
      val __errorType : ErrorType?
      if (savedStateHandle.contains("errorType")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorType::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorType::class.java)) {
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
      // Both values are non-null here, because each null path above has already thrown.
      return ContactDetailsErrorNewFragmentArgs(__errorType, __transactionType)
    }
  }
}
