/*
 * Write side of the driver result channel: callers hand over a VehicleDriver to be delivered.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.resulthandler

import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.VehicleDriver

interface DriverResultSink {
    fun pushResult(
        result: VehicleDriver
    )
}
