/*
 * Passes a PaymentListType to the open-payments action. `actionId` returns the stored resource id,
 * and `arguments` builds a fresh one-entry Bundle on each read.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenPayments(val paymentListType: PaymentListType) : NavDirections {
    private val navigationActionId = R.id.nav_action_open_payments

    override val actionId: Int
        get() = navigationActionId


    override val arguments: Bundle
        get() {
            return Bundle().apply {
                when {
                    // The branch is picked from PaymentListType's declared class, with Parcelable
                    // tried first. If the type is neither Parcelable nor Serializable, the Bundle
                    // comes back empty and nothing is thrown.
                    Parcelable::class.java.isAssignableFrom(PaymentListType::class.java) -> putParcelable(
                        "paymentListType",
                        this@NavActionOpenPayments.paymentListType as Parcelable
                    )
                    Serializable::class.java.isAssignableFrom(PaymentListType::class.java) -> putSerializable(
                        "paymentListType",
                        this@NavActionOpenPayments.paymentListType as Serializable
                    )
                }
            }
        }
}
