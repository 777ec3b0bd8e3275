/*
 * Wraps a single Action as the only argument for opening the payments activity through the
 * navigation graph. The arguments getter stores it under "action", and equality and hashing depend
 * on that Action alone.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.core.datamodels.action.Action
import java.io.Serializable
import nz.co.state.R

class NavActionOpenAdyenPaymentsActivity3(
    val action: Action
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_adyen_payments_activity

    override val arguments: Bundle
        @SuppressWarnings("ComplexMethod")
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                result.putParcelable("action", this.action as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                result.putSerializable("action", this.action as Serializable)
            } else {
                // Most of the other argument types here are skipped quietly when they fit neither
                // interface. An Action type that is neither Parcelable nor Serializable instead
                // makes every read of arguments throw, so the failure appears at navigation time.
                throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
 
        other as NavActionOpenAdyenPaymentsActivity3
 
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }

    override fun toString(): String {
        return "NavActionOpenAdyenPaymentsActivity(action=$action)"
    }
}
