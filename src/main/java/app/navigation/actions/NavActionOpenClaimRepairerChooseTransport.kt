/*
 * Packages a TransportOptions value as navigation directions for the claim-repairer step where
 * transport is chosen. arguments places the value in a freshly built Bundle under
 * "transportOptions", so the destination must read that exact key. equals and hashCode compare
 * only the options, so directions with equal options are treated as the same.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.claims.repairer.view.model.TransportOptions
import java.io.Serializable
import nz.co.state.R

class NavActionOpenClaimRepairerChooseTransport(
    public val transportOptions: TransportOptions,
) : NavDirections {
    public override val actionId: Int = R.id.nav_action_open_claim_repairer_choose_transport

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // isAssignableFrom tests TransportOptions itself, not the runtime subclass of the
            // value. Parcelable wins when both interfaces apply, and a type implementing neither
            // makes this getter throw instead of returning a partial Bundle.
            if (Parcelable::class.java.isAssignableFrom(TransportOptions::class.java)) {
                result.putParcelable("transportOptions", this.transportOptions as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransportOptions::class.java)) {
                result.putSerializable("transportOptions", this.transportOptions as Serializable)
            } else {
                throw UnsupportedOperationException(TransportOptions::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavActionOpenClaimRepairerChooseTransport) return false

        if (transportOptions != other.transportOptions) return false

        return true
    }

    public override fun hashCode(): Int = transportOptions.hashCode()

    public override fun toString(): String =
            "NavActionOpenClaimRepairerChooseTransport(transportOptions=$transportOptions)"
}
