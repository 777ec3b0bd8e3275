/*
 * Supplies a SnapshotMap with a centre point parsed from optional coordinate strings and a vehicle
 * pin icon from app resources.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.view

import android.content.Context
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.common.view.map.SnapshotMap
import au.com.welberia.customerapp.common.view.map.toBitmap
import nz.co.state.R

class SelectLocationSnapshotMap(
    private val context: Context,
    private val latitude: String?,
    private val longitude: String?
) : SnapshotMap {

    /**
     * A null or unparseable string becomes 0.0: latitude "-37.81" gives -37.81, but "abc" gives
     * 0.0. The third value, 18f, stays the same whatever the input.
     */
    override fun location(): LatLngZoom {
        val lat = latitude?.toDoubleOrNull() ?: 0.0
        val lng = longitude?.toDoubleOrNull() ?: 0.0
        val mapZoom = LatLngZoom(
            lat,
            lng,
            18f
        )
        return mapZoom
    }

    override fun markerIcon() = R.drawable.ic_map_pin_vehicle.toBitmap(context)
}
