/*
 * Map type that supplies a location with zoom and an optional marker icon.
 */
package au.com.welberia.customerapp.common.view.map

import com.google.android.gms.maps.model.BitmapDescriptor

interface SnapshotMap : MapType {
    fun location(): LatLngZoom

    fun markerIcon(): BitmapDescriptor?
}
