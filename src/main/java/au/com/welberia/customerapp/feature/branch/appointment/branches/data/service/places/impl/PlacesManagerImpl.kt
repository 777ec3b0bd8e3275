/*
 * Initializes the Google Places SDK during construction, reading its API key from the app
 * manifest's meta-data. It then keeps the created client for later calls.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.data.service.places.impl

import android.content.Context
import android.content.pm.PackageManager
import au.com.welberia.customerapp.feature.branch.appointment.branches.data.service.places.PlacesManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient

class PlacesManagerImpl(
    private val context: Context,
) : PlacesManager {

    /**
     * Assigned in init, so it is always set before getPlacesClient can be called.
     */
    private lateinit var placesClient: PlacesClient

    init {
        setupPlaces()
    }

    private fun setupPlaces() {
        val app = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A missing meta-data bundle or a missing key yields an empty key here rather than an
        // exception.
        val apiKey = app.metaData?.getString(PLACES_KEY) ?: ""

        // Places initialization is process-wide, so it is skipped if it already happened; a client
        // is still created for this instance.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(context, apiKey)
        }
        placesClient = Places.createClient(context)
    }

    override fun getPlacesClient(): PlacesClient = placesClient

    companion object {
        const val PLACES_KEY = "places_key"
    }
}
