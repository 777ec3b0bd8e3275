/*
 * Supplies the centre and marker for a map snapshot of a vehicle location given as latitude and
 * longitude strings.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view

import android.content.Context
import au.com.welberia.customerapp.common.automation.annotations.testsuites.RoadsideAssistSuite
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.common.view.map.SnapshotMap
import au.com.welberia.customerapp.common.view.map.toBitmap
import nz.co.state.R

@RoadsideAssistSuite
class RoadsideSnapshotMap(
    private val context: Context,
    private val latitude: String?,
    private val longitude: String?
) : SnapshotMap {
    /**
     * A null or unparsable coordinate becomes 0.0, so latitude "abc" with longitude "151.2"
     * centres on 0.0, 151.2. Zoom is fixed at 18.
     */
    override fun location(): LatLngZoom =
        LatLngZoom(
            lat = latitude?.toDoubleOrNull() ?: 0.0,
            lng = longitude?.toDoubleOrNull() ?: 0.0,
            zoom = 18f
        )

    override fun markerIcon() =
        R.drawable.ic_map_pin_vehicle.toBitmap(context)
}
