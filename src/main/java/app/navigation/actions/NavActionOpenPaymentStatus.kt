/*
 * Describes a navigation to nav_action_open_payment_status that carries one Action value. The
 * framework reads actionId as the route and arguments as the destination's bundle.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.core.datamodels.action.Action
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenPaymentStatus(
    val action: Action
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_payment_status

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The reflective test checks the declared Action class, not the runtime instance, so
            // each call takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                bundle.putParcelable("action", this.action as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                bundle.putSerializable("action", this.action as Serializable)
            } else {
                // No bundle is produced when Action is neither Parcelable nor Serializable.
                throw UnsupportedOperationException(Action::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
