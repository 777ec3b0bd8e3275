/*
 * Packages one Action as navigation directions for the action that opens the payments activity.
 * Reading arguments produces a new Bundle with the Action under the key "action", and equality and
 * hashing are based on that Action alone. The destination has to read the same key.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.core.datamodels.action.Action
import java.io.Serializable
import nz.co.state.R

class NavActionOpenAdyenPaymentsActivity(
    public val action: Action,
) : NavDirections {
    public override val actionId: Int = R.id.nav_action_open_adyen_payments_activity

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is chosen from Action's declared type, so it is fixed for all instances.
            // If Action implements neither interface, the failure is deferred until arguments is
            // read.
            if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                result.putParcelable("action", this.action as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                result.putSerializable("action", this.action as Serializable)
            } else {
                throw UnsupportedOperationException(Action::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavActionOpenAdyenPaymentsActivity) return false

        if (action != other.action) return false

        return true
    }

    public override fun hashCode(): Int = action.hashCode()

    public override fun toString(): String =
            "NavActionOpenAdyenPaymentsActivity(action=$action)"
}
