/*
 * Navigation step to the appointment branches destination, carrying one map position as its
 * argument. A caller hands an instance to the navigation controller, which reads actionId to pick
 * the action and arguments to fill the destination's Bundle.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import java.io.Serializable
import nz.co.state.R

data class NavActionAppointmentBranches(
    val defaultLocation: LatLngZoom
) : NavDirections {
    override val actionId: Int = R.id.nav_action_appointment_branches

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a type implementing both is stored as a
            // Parcelable. The declared type is fixed, so only one branch can ever run.
            if (Parcelable::class.java.isAssignableFrom(LatLngZoom::class.java)) {
                result.putParcelable("defaultLocation", defaultLocation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LatLngZoom::class.java)) {
                result.putSerializable("defaultLocation", defaultLocation as Serializable)
            } else {
                throw UnsupportedOperationException(
                    LatLngZoom::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
