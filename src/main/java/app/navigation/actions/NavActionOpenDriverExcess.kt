/*
 * Hands a DriverExcessType to the driver excess screen: the navigation action id is fixed, and
 * arguments returns a new Bundle that holds this one value under "excessType".
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.DriverExcessType
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenDriverExcess(
    val excessType: DriverExcessType,
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_driver_excess

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // An enum that does not implement Parcelable is stored through putSerializable, since
            // every Java enum is Serializable; a type with neither form throws.
            if (Parcelable::class.java.isAssignableFrom(DriverExcessType::class.java)) {
                result.putParcelable("excessType", this.excessType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DriverExcessType::class.java)) {
                result.putSerializable("excessType", this.excessType as Serializable)
            } else {
                throw UnsupportedOperationException(DriverExcessType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
