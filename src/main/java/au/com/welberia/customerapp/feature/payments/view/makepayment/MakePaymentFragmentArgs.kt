/*
 * Carries the four arguments of the make-payment screen and converts them to and from a Bundle or
 * a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write every key, and
 * fromBundle and fromSavedStateHandle read them back by the same names, so a key renamed on one
 * side breaks the other. Reading rejects a missing or null policyId or paymentIntent with
 * IllegalArgumentException and gives null for the two optional strings. paymentIntent is stored as
 * Parcelable or Serializable, depending on which interface PaymentIntent implements; if it
 * implements neither, every conversion throws UnsupportedOperationException.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import java.io.Serializable

/**
 * policyId and paymentIntent have no default and must be non-null, while changeNumber and
 * effectiveDate default to null.
 */
data class MakePaymentFragmentArgs(
  val policyId: String,
  val paymentIntent: PaymentIntent,
  val changeNumber: String? = null,
  val effectiveDate: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("policyId", this.policyId)
    // Parcelable is tested before Serializable, so a PaymentIntent implementing both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PaymentIntent::class.java)) {
      result.putParcelable("paymentIntent", this.paymentIntent as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentIntent::class.java)) {
      result.putSerializable("paymentIntent", this.paymentIntent as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentIntent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null optional value is still written under its key; reading it back gives null, the same
    // result as a missing key.
    result.putString("changeNumber", this.changeNumber)
    result.putString("effectiveDate", this.effectiveDate)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("policyId", this.policyId)
    if (Parcelable::class.java.isAssignableFrom(PaymentIntent::class.java)) {
      result.set("paymentIntent", this.paymentIntent as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentIntent::class.java)) {
      result.set("paymentIntent", this.paymentIntent as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentIntent::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("changeNumber", this.changeNumber)
    result.set("effectiveDate", this.effectiveDate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MakePaymentFragmentArgs {
      // Setting this class's loader before any get lets the Bundle load the PaymentIntent class
      // when it unparcels the stored value.
      bundle.setClassLoader(MakePaymentFragmentArgs::class.java.classLoader)
      val __policyId : String?
      if (bundle.containsKey("policyId")) {
        __policyId = bundle.getString("policyId")
        // A key that is present but holds null is rejected as well, because the constructor takes
        // policyId as a non-null String.
        if (__policyId == null) {
          throw IllegalArgumentException("Argument \"policyId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
      }
      val __paymentIntent : PaymentIntent?
      if (bundle.containsKey("paymentIntent")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentIntent::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentIntent::class.java)) {
          // Bundle.get returns an untyped value, so the cast to PaymentIntent? throws
          // ClassCastException if some other type is stored under this key.
          __paymentIntent = bundle.get("paymentIntent") as PaymentIntent?
        } else {
          throw UnsupportedOperationException(PaymentIntent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentIntent == null) {
          throw IllegalArgumentException("Argument \"paymentIntent\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentIntent\" is missing and does not have an android:defaultValue")
      }
      // An absent key and a stored null both end up as null here, so the two cases cannot be told
      // apart after reading.
      val __changeNumber : String?
      if (bundle.containsKey("changeNumber")) {
        __changeNumber = bundle.getString("changeNumber")
      } else {
        __changeNumber = null
      }
      val __effectiveDate : String?
      if (bundle.containsKey("effectiveDate")) {
        __effectiveDate = bundle.getString("effectiveDate")
      } else {
        __effectiveDate = null
      }
      return MakePaymentFragmentArgs(__policyId, __paymentIntent, __changeNumber, __effectiveDate)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MakePaymentFragmentArgs {
      // Applies the same required and optional rules as fromBundle, but it sets no class loader
      // and reads through SavedStateHandle's typed get.
      val __policyId : String?
      if (savedStateHandle.contains("policyId")) {
        __policyId = savedStateHandle["policyId"]
        if (__policyId == null) {
          throw IllegalArgumentException("Argument \"policyId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
      }
      val __paymentIntent : PaymentIntent?
      if (savedStateHandle.contains("paymentIntent")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentIntent::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentIntent::class.java)) {
          __paymentIntent = savedStateHandle["paymentIntent"]
        } else {
          throw UnsupportedOperationException(PaymentIntent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__paymentIntent == null) {
          throw IllegalArgumentException("Argument \"paymentIntent\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentIntent\" is missing and does not have an android:defaultValue")
      }
      val __changeNumber : String?
      if (savedStateHandle.contains("changeNumber")) {
        __changeNumber = savedStateHandle["changeNumber"]
      } else {
        __changeNumber = null
      }
      val __effectiveDate : String?
      if (savedStateHandle.contains("effectiveDate")) {
        __effectiveDate = savedStateHandle["effectiveDate"]
      } else {
        __effectiveDate = null
      }
      return MakePaymentFragmentArgs(__policyId, __paymentIntent, __changeNumber, __effectiveDate)
    }
  }
}
