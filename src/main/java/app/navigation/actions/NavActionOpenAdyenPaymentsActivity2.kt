/*
 * Packages one Action as navigation directions for the payments activity, using the same action id
 * and argument key as the unsuffixed payments action class. It is still a distinct type, so equals
 * never matches an instance of that other class, even when both carry equal Actions.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.core.datamodels.action.Action
import java.io.Serializable
import nz.co.state.R

class NavActionOpenAdyenPaymentsActivity2(
    public val action: Action,
) : NavDirections {
    public override val actionId: Int = R.id.nav_action_open_adyen_payments_activity

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each read of arguments returns a new Bundle. Callers that change it do not affect
            // later reads, and reading can throw if Action is neither Parcelable nor Serializable.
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
        if (other !is NavActionOpenAdyenPaymentsActivity2) return false

        if (action != other.action) return false

        return true
    }

    public override fun hashCode(): Int = action.hashCode()

    public override fun toString(): String =
            "NavActionOpenAdyenPaymentsActivity(action=$action)"
}
