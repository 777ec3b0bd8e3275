/*
 * Read side of the driver result channel: a fragment passes itself and an observer to receive
 * pushed VehicleDriver results.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.resulthandler

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.VehicleDriver

interface DriverResultSource {
    fun observe(
        fragment: Fragment,
        observer: Observer<VehicleDriver>
    )
}
