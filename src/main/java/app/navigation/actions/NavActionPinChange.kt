/*
 * Directions for the PIN change action. They pass the same single setupPinContext argument as the
 * login preferences setup PIN directions, under a different action ID. The Bundle is rebuilt on
 * every read of arguments.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import java.io.Serializable
import nz.co.state.R

data class NavActionPinChange(
    val setupPinContext: SetupPinContext,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_pin_change
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // As the sole argument, a SetupPinContext that is neither Parcelable nor Serializable
            // leaves the Bundle empty. Parcelable is chosen when the type is both.
            if (Parcelable::class.java.isAssignableFrom(SetupPinContext::class.java)) {
                result.putParcelable("setupPinContext", this.setupPinContext as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SetupPinContext::class.java)) {
                result.putSerializable("setupPinContext", this.setupPinContext as Serializable)
            }
            return result
        }
}
