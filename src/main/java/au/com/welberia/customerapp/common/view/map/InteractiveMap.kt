/*
 * Describes a location-aware map: it gives a fallback position if permission is denied and a zoom
 * if granted, and it receives location callbacks.
 */
package au.com.welberia.customerapp.common.view.map

import android.Manifest
import com.google.android.gms.maps.model.LatLng

interface InteractiveMap : MapType {

  fun locationOnPermissionDenied(): LatLngZoom

  fun zoomOnPermissionGranted(): Float

  /**
   * Asks only for coarse location by default.
   */
  fun permissionsRequired(): Array<String> {
    return arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
  }

  fun onLocationAvailabilityChanged(available: Boolean) { }

  fun onLastLocationReceived(latLng: LatLng)

}
