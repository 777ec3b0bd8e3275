/*
 * Describes a navigation to nav_action_open_make_payment that carries a policy id, a payment
 * intent and an optional change number and effective date. The framework reads actionId for the
 * route and arguments for the destination bundle.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenMakePayment(
    val policyId: String,
    val paymentIntent: PaymentIntent,
    val changeNumber: String?,
    val effectiveDate: String?
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_make_payment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("policyId", this.policyId)
            // The test depends only on the PaymentIntent class, so for a given build either every
            // call succeeds or every call throws.
            if (Parcelable::class.java.isAssignableFrom(PaymentIntent::class.java)) {
                bundle.putParcelable("paymentIntent", this.paymentIntent as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentIntent::class.java)) {
                bundle.putSerializable("paymentIntent", this.paymentIntent as Serializable)
            } else {
                // Throwing here stops the getter before "changeNumber" and "effectiveDate" are
                // added, so no partial bundle is returned.
                throw UnsupportedOperationException(PaymentIntent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Null values for changeNumber or effectiveDate are stored as keys that map to null.
            bundle.putString("changeNumber", this.changeNumber)
            bundle.putString("effectiveDate", this.effectiveDate)
            return bundle
        }
}
