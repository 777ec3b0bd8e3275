/*
 * Holds location state for a map screen and exposes it as one-shot LiveData events that the view
 * observes. Permission and location-service callbacks update locationAvailable and the stored
 * denied permissions. My-location clicks and camera moves then read that state to decide which
 * event to emit.
 */
package au.com.welberia.customerapp.common.view.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.common.util.postIfChanged
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import com.google.android.gms.maps.model.LatLng

class MapViewModel : ViewModel() {

    val checkPermissions: LiveData<Boolean> = SingleLiveEvent()
    val checkLocationSettings: LiveData<Unit> = SingleLiveEvent()
    val deniedPermissionsRationale: LiveData<List<String>> = SingleLiveEvent()
    val onShowCurrentLocation: LiveData<LatLng> = SingleLiveEvent()
    val locationAvailable: LiveData<Boolean> = SingleLiveEvent()
    private val onCameraLocationMoved: LiveData<LatLng> = SingleLiveEvent()
    val onCameraLocationUpdated: LiveData<LatLng> = SingleLiveEvent()

    /**
     * Kept so a later my-location click can show the rationale for exactly these permissions;
     * cleared when permission is granted.
     */
    private var deniedPermissions: List<String> = emptyList()
    internal var currentLocation: LatLng? = null

    fun onLocationServiceDisabled() {
        locationAvailable.asMutable().postIfChanged(false)
    }

    fun onLocationServiceEnabled() {
        locationAvailable.asMutable().postIfChanged(true)
    }

    fun onLocationPermissionGranted() {
        checkLocationSettings.asMutable().postValue(Unit)
        deniedPermissions = emptyList()
    }

    fun onLocationPermissionDenied(denied: List<String>) {
        locationAvailable.asMutable().postIfChanged(false)
        deniedPermissions = denied
    }

    fun onLocationPermissionRequest() {
        checkPermissions.asMutable().postIfChanged(true)
    }

    // resets the location permission request flag
    fun onLocationPermissionRequestReset() {
        checkPermissions.asMutable().postIfChanged(false)
    }

    fun onCurrentLocationChanged(latLng: LatLng) {
        currentLocation = latLng
    }

    fun onMyLocationClick() {
        // When location is unavailable, including before any callback has set it, a click posts
        // the denied list, which may be empty.
        if (locationAvailable.value == true) {
            currentLocation?.let {
                // Set directly rather than posted, so this must run on the main thread; if no
                // location has been reported yet, nothing is emitted.
                onShowCurrentLocation.asMutable().value = it
            }
        } else {
            deniedPermissionsRationale.asMutable().postValue(deniedPermissions)
        }
    }

    fun onCameraMove(latLng: LatLng) {
        // Records that the camera has moved at least once, which onCameraIdle checks.
        onCameraLocationMoved.asMutable().value = latLng
    }

    fun onCameraIdle(latLng: LatLng) {
        // update only if the camera has moved at least once or the current location is available
        if (locationAvailable.value == true || onCameraLocationMoved.value != null) {
            onCameraLocationUpdated.asMutable().value = latLng
        }
    }
}
