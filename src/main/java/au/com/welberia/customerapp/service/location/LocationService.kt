package au.com.welberia.customerapp.service.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.app.Activity
import android.location.Address
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.view.permission.AppPermissionRequest
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import com.google.android.gms.location.LocationServices
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.welberia.customerapp.common.logging.ErrorLogger
import java.lang.ref.WeakReference

/**
 * This location service will try and resolve an address for the user.
 * This requires the user to grant the app location permissions.
 * This service will startWithPermissions immediately if the user has location permissions granted. Otherwise
 * it will wait for callback from the system that it's received permission.
 */
@Instrumented
class LocationService(activity: Activity,
                      private val permissionView: GrantPermissionView,
                      private val locationServiceListener: LocationServiceListener,
                      private val logger: ErrorLogger) : GeocoderAsyncTask.GeocoderCallback {

    private var task: GeocoderAsyncTask? = null
    private var stopped = false
    private val activityRef = WeakReference(activity)

    /**
     * Start the location service and request the latest location of the device
     */
    internal fun start() {
        stopped = false
        val activity = activityRef.get()

        // The activity is held weakly, so it may already be gone here; the lookup is abandoned
        // without notifying the listener.
        if (activity == null) {
            logger.log(TAG, "Activity instance has been garbage collected", null)
            return
        }

        val locationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
        locationProviderClient
                .lastLocation
                .addOnSuccessListener { location ->
                    if (stopped) {
                        return@addOnSuccessListener
                    }
                    if (location == null) {
                        locationServiceListener.handleAddressNotFound()
                    } else {
                        val geocoderAsyncTask = GeocoderAsyncTask(activity, location, this)
                        AsyncTaskInstrumentation.execute(geocoderAsyncTask)
                        // Only the latest task is kept, so stop cancels just that one if start ran
                        // more than once.
                        task = geocoderAsyncTask
                    }
                }
    }

    /**
     * Terminate any active async tasks
     */
    fun stop() {
        // Cancel with interrupt; the geocoder callbacks may still arrive if the task is already
        // delivering.
        stopped = true
        task?.cancel(true)
    }

    override fun handleAddressFound(address: Address) {
        locationServiceListener.handleAddressFound(address)
    }

    override fun handleAddressNotFound() {
        locationServiceListener.handleAddressNotFound()
    }

    /**
     * Will startWithPermissions the async task and request the latest location of the device.
     * If the user hasn't yet given the required permissions then they will be asked for those
     * permissions through the [GrantPermissionView]
     */
    fun startWithPermissions() {
        val callback = AppPermissionRequest.Builder()
                .permission(ACCESS_COARSE_LOCATION)
                .denyOnBlocked(true)
                .onDenied { locationServiceListener.handlePermissionDenied() }
                .onGranted(::start)
                .build()

        callback?.let {
            permissionView.getPermission(it)
        }
    }
}
