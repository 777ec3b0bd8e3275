/*
 * Holds the confirmation screen's policy id and optional effective date, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "policyId" and "effectiveDate". The from
 * methods require a non-null policy id and fall back to null for a missing effective date. Either
 * round trip therefore rebuilds an equal object.
 */
package au.com.welberia.customerapp.feature.payments.view.confirmation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentConfirmationFragmentArgs(
  val policyId: String,
  val effectiveDate: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("policyId", this.policyId)
    // A null effective date is still written under its key. Reading it back gives null, the same
    // result as when the key is absent.
    result.putString("effectiveDate", this.effectiveDate)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("policyId", this.policyId)
    result.set("effectiveDate", this.effectiveDate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentConfirmationFragmentArgs {
      bundle.setClassLoader(PaymentConfirmationFragmentArgs::class.java.getClassLoader())
      val __policyId : String?
      if (bundle.containsKey("policyId")) {
        __policyId = bundle.getString("policyId")
        // A key that is present but holds a null value is rejected just like a missing key, only
        // with a different message.
        if (__policyId == null) {
          throw IllegalArgumentException("Argument \"policyId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
      }
      val __effectiveDate : String?
      if (bundle.containsKey("effectiveDate")) {
        __effectiveDate = bundle.getString("effectiveDate")
      } else {
        __effectiveDate = null
      }
      return PaymentConfirmationFragmentArgs(__policyId, __effectiveDate)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentConfirmationFragmentArgs {
      val __policyId : String?
      if (savedStateHandle.contains("policyId")) {
        // Applies the same checks as fromBundle, reading from the handle instead of from a Bundle.
        __policyId = savedStateHandle.get("policyId")
        if (__policyId == null) {
          throw IllegalArgumentException("Argument \"policyId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"policyId\" is missing and does not have an android:defaultValue")
      }
      val __effectiveDate : String?
      if (savedStateHandle.contains("effectiveDate")) {
        __effectiveDate = savedStateHandle.get("effectiveDate")
      } else {
        __effectiveDate = null
      }
      return PaymentConfirmationFragmentArgs(__policyId, __effectiveDate)
    }
  }
}
