/*
 * Describes a navigation to nav_action_open_payment_method_updated_success_fragment that carries a
 * policy id and a payment method type, both written into one Bundle when arguments is read.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenPaymentMethodUpdatedSuccessFragment(
    val policyId: String,
    val paymentMethodType: PaymentMethodType
) : NavDirections {
    /**
     * actionId is a body property, so data class equality and hashing use only policyId and
     * paymentMethodType.
     */
    override val actionId: Int = R.id.nav_action_open_payment_method_updated_success_fragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("policyId", this.policyId)
            // An enum PaymentMethodType takes the Serializable branch, since Kotlin enums extend
            // java.lang.Enum.
            if (Parcelable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
                bundle.putParcelable("paymentMethodType", this.paymentMethodType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentMethodType::class.java)) {
                bundle.putSerializable("paymentMethodType", this.paymentMethodType as Serializable)
            } else {
                // Reached only when the type is neither Parcelable nor Serializable, so "policyId"
                // set above is never returned on its own.
                throw UnsupportedOperationException(PaymentMethodType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
