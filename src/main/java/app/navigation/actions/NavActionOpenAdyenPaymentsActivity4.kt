/*
 * Carries a single Action to the payments activity destination: arguments wraps it in a new Bundle
 * under the key "action", and actionId names the graph action to follow.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.core.datamodels.action.Action
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenAdyenPaymentsActivity(
    val action: Action,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_adyen_payments_activity

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Storage falls back from Parcelable to Serializable; if Action has neither form,
            // every read of arguments throws, so no bundle can ever be produced for this object.
            if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                result.putParcelable("action", this.action as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                result.putSerializable("action", this.action as Serializable)
            } else {
                throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
