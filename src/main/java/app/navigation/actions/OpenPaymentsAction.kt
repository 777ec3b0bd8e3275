/*
 * Describes navigation to the destination bound to nav_action_open_payments, carrying one
 * PaymentListType under the key paymentListType. The key string must match the argument name the
 * destination reads.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import java.io.Serializable
import nz.co.state.R

data class OpenPaymentsAction(
    val paymentListType: PaymentListType
) : NavDirections {
  override val actionId: Int = R.id.nav_action_open_payments

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // When PaymentListType implements neither interface, nothing is stored and the Bundle comes
      // back empty, with no error.
      if (Parcelable::class.java.isAssignableFrom(PaymentListType::class.java)) {
        result.putParcelable("paymentListType", this.paymentListType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentListType::class.java)) {
        result.putSerializable("paymentListType", this.paymentListType as Serializable)
      }
      return result
    }

  /**
   * This override replaces the data class's default text, so the label starts with
   * NavActionOpenPayments rather than the class name.
   */
  override fun toString(): String =
      "NavActionOpenPayments(paymentListType=" + paymentListType + ")"
}
