/*
 * Directions for the setup PIN action in login preferences. They carry a single SetupPinContext
 * under the key setupPinContext, and a new Bundle is built each time arguments is read.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import java.io.Serializable
import nz.co.state.R

data class NavActionLoginPreferencesSetupPin(
    val setupPinContext: SetupPinContext,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_login_preferences_setup_pin
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Because this is the only argument, a SetupPinContext that is neither Parcelable nor
            // Serializable gives an empty Bundle. A type that is both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SetupPinContext::class.java)) {
                result.putParcelable("setupPinContext", this.setupPinContext as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SetupPinContext::class.java)) {
                result.putSerializable("setupPinContext", this.setupPinContext as Serializable)
            }
            return result
        }
}
