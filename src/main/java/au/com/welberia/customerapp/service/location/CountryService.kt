/*
 * Works out whether the user is in Australia, New Zealand or elsewhere and reports "au", "nz",
 * "other" or a network country code to a CountryServiceListener. start first tries the network
 * country from the telephony service. Failing that, it asks for coarse location permission through
 * the GrantPermissionView, and once that is granted, the last known location is matched against
 * latitude and longitude boxes. Location updates from outside can enter through onLocationChanged.
 * The activity is held weakly, so each use goes through activity(), which may return null.
 */
package au.com.welberia.customerapp.service.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.app.Activity
import android.content.Context
import android.location.Location
import android.telephony.TelephonyManager
import android.util.Log
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.view.permission.AppPermissionRequest
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import au.com.welberia.customerapp.common.logging.ErrorLogger
import java.lang.ref.WeakReference
import java.util.Locale

class CountryService(activity: Activity,
                     private val permissionView: GrantPermissionView,
                     private val countryServiceListener: CountryServiceListener,
                     private val logger: ErrorLogger) {

    /**
     * Held weakly so a destroyed activity can still be garbage collected.
     */
    private val activityRef = WeakReference(activity)
    private var locationRequest: LocationRequest? = null

    companion object {
        const val AUSTRALIA_COUNTRY_CODE = "au"
        const val NZ_COUNTRY_CODE = "nz"
        const val OTHER_CODE = "other"
        //Constants for location
        private const val UPDATE_INTERVAL = 1000
        private const val FASTEST_INTERVAL = 5000
        private const val DISPLACEMENT = 10000
    }

    fun start() {
        try {
            // A null activity makes this cast throw; the catch below then sends control on to the
            // location path.
            val telephonyManager = activity()?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // CDMA phones skip the network country and go straight to location.
            if (!(telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA)) {
                val countryCode = telephonyManager.networkCountryIso
                // An empty or malformed code falls through to location; a valid one such as "AU"
                // is reported as "au" to match the constants.
                if ((countryCode != null) && (countryCode.length == 2)) {
                    countryServiceListener.handleCountryFound(countryCode.lowercase(Locale.ROOT))
                    return
                }
            }
        } catch (e: Exception) {
            Log.e(this.TAG, e.message ?: "")
        }

        startLocationServiceWithPermissions()
    }

    fun onLocationChanged(location: Location) {
        checkLocation(location)
    }

    private fun startLocationServiceWithPermissions() {
        // build() may return null, in which case no permission request is shown and the listener
        // hears nothing.
        val callback = AppPermissionRequest.Builder()
                .permission(ACCESS_COARSE_LOCATION)
                .denyOnBlocked(true)
                .onDenied {
                    onDenied()
                }
                .onGranted {
                    startLocationService()
                }.build()

        callback?.let {
            permissionView.getPermission(it)
        }
    }

    internal fun startLocationService() {
        val activity = activity() ?: return
        val locationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
        // Only the last cached location is read; when there is none, a request is built and the
        // listener hears that no country was found.
        locationProviderClient.lastLocation.addOnSuccessListener { location ->
            if (location == null) {
                createLocationRequest()
                countryServiceListener.handleCountryNotFound()
            } else {
                checkLocation(location)
            }
        }
    }

    private fun checkLocation(location: Location?) {
        if (location == null) {
            countryServiceListener.handleCountryNotFound()
        }

        countryServiceListener.run {
            when {
                // Australia is tested first, e.g. -33.87, 151.21 lies inside both Australian
                // ranges and yields "au", while -41.29, 174.78 fails the Australian longitude
                // range and then matches New Zealand.
                isAustraliaLatitude(location!!.latitude)
                        && isAustraliaLongitude(location.longitude) -> handleCountryFound(AUSTRALIA_COUNTRY_CODE)
                isNzLatitude(location.latitude)
                        && isNzLongitude(location.longitude) -> handleCountryFound(NZ_COUNTRY_CODE)
                else -> handleCountryFound(OTHER_CODE)
            }
        }
    }

    /**
     * Returns the activity if it is still reachable, logging through the ErrorLogger when it has
     * been collected.
     */
    private fun activity(): Activity? {
        val activity = activityRef.get()

        if (activity == null) {
            logger.log(TAG,
                    "Activity instance has been garbage collected", null)
        }

        return activity
    }

    //Au
    private fun isAustraliaLatitude(currentLatitude: Double) =
            currentLatitude <= -10.91 && currentLatitude >= -44.71

    /**
     * Both bounds are inclusive, as in the latitude check.
     */
    private fun isAustraliaLongitude(currentLongitude: Double) =
            currentLongitude >= 111.92 && currentLongitude <= 156.22

    //Nz
    private fun isNzLatitude(currentLatitude: Double) =
            currentLatitude <= -29.231 && currentLatitude >= -52.619

    /**
     * Longitudes above 177.869 miss this box and fall through to "other".
     */
    private fun isNzLongitude(currentLongitude: Double) =
            currentLongitude >= 165.870 && currentLongitude <= 177.869

    /**
     * Create Location Request
     */
    private fun createLocationRequest() {
        val mLocationRequest = LocationRequest.create()
        mLocationRequest.setInterval(UPDATE_INTERVAL.toLong())
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL.toLong())
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        mLocationRequest.setSmallestDisplacement(DISPLACEMENT.toFloat())
        locationRequest = mLocationRequest
    }

    private fun onDenied() {
        countryServiceListener.handlePermissionDenied()
    }
}
