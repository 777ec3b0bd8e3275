/*
 * Describes a navigation step to the driver-excess screen, carrying one DriverExcessType that the
 * navigation library reads through actionId and arguments.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.policy.details.driverexcess.domain.model.DriverExcessType
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenDriverExcess2(
    val excessType: DriverExcessType
) : NavDirections {

    override val actionId = R.id.nav_action_open_driver_excess

    /**
     * A new Bundle is built on each read, so changes made to a returned Bundle do not carry over
     * to the next read.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // The test checks the declared class, not the instance, so every call takes the
                // same branch.
                Parcelable::class.java.isAssignableFrom(DriverExcessType::class.java) -> {
                    putParcelable("excessType", this@NavActionOpenDriverExcess2.excessType as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(DriverExcessType::class.java) -> {
                    putSerializable("excessType", this@NavActionOpenDriverExcess2.excessType as Serializable)
                }
                else -> {
                    // Enum classes pass the Serializable check above, since Java enums implement
                    // Serializable.
                    throw UnsupportedOperationException(DriverExcessType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

    override fun toString(): String = "NavActionOpenDriverExcess(excessType=$excessType)"
}
