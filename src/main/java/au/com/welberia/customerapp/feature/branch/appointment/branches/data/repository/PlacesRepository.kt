/*
 * Wraps the Places SDK client obtained from placesManager to look up suburbs. Suburb searches are
 * autocomplete requests for regions, biased toward a default origin and limited to countries read
 * from string resources. Every search posts its predictions to one shared LiveData. A prediction's
 * place ID can be passed to getPlaceLatLng, which posts that place's location to suburbLatLng.
 * Both callbacks run on the main thread, so the LiveData values are set directly, and failures are
 * ignored.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.welberia.customerapp.feature.branch.appointment.branches.data.service.places.impl.PlacesManagerImpl
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import nz.co.state.R

class PlacesRepository(
    val context: Context,
    val placesManager: PlacesManagerImpl
) {
    /**
     * Obtained once, when the repository is constructed.
     */
    private var placesClient: PlacesClient = placesManager.getPlacesClient()

    /**
     * Every search returns this same instance, so observers from earlier searches also get later
     * results. If responses arrive out of order, the last one to arrive wins.
     */
    private var predictionList: MutableLiveData<List<AutocompletePrediction>> = MutableLiveData()

    /**
     * Keeps its previous value when a lookup fails or the place has no location.
     */
    var suburbLatLng: MutableLiveData<LatLng> = MutableLiveData()

    private fun getLatLngByPlaceId(placeId: String) {

        // Only ID, DISPLAY_NAME and LOCATION are requested, so other Place getters return null.
        val placeFields = listOf(
            Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION
        )

        // fetchPlace is asynchronous, so getLatLngByPlaceId returns before the location is known.
        val fetchPlaceRequest = FetchPlaceRequest.newInstance(placeId, placeFields)
        placesClient.fetchPlace(fetchPlaceRequest).addOnSuccessListener(
            TaskExecutors.MAIN_THREAD
        ) {
            val place = it.place
            // When the location is null, nothing is posted.
            place.location?.let { latLng ->
                suburbLatLng.value = latLng
            }
        }.addOnFailureListener(
            TaskExecutors.MAIN_THREAD
        ) {
            //ignore
        }
    }

    private fun getSuburbsList(query: String): LiveData<List<AutocompletePrediction>> {

        // Each search creates a new session token, so separate searches do not share a session.
        val token = AutocompleteSessionToken.newInstance()
        val request =
            FindAutocompletePredictionsRequest.builder()
            .setOrigin(
                LatLng(
                    context.getString(R.string.map_default_latitude).toDouble(),
                    context.getString(R.string.map_default_longitude).toDouble()
                )
            )
            .setCountries(context.getString(R.string.places_country))
            .setTypesFilter(listOf(PlaceTypes.REGIONS))
            .setSessionToken(token)
            .setQuery(query)
            .build()

        // On failure nothing is posted, so the predictions already shown stay.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener(
            TaskExecutors.MAIN_THREAD
        ) {
            // The predictions arrive after getSuburbsList has returned, so they are posted to the
            // returned LiveData on the main thread.
            predictionList.value = it.autocompletePredictions
        }.addOnFailureListener(
            TaskExecutors.MAIN_THREAD
        ) {
            //ignore
        }

        // Observers receive this request's predictions once it completes
        return predictionList
    }

    fun getPlaceLatLng(placeId: String) {
        getLatLngByPlaceId(placeId)
    }

    /**
     * Observe the returned LiveData, because the result of this search arrives later.
     */
    fun getSuburbsByQuery(query: String): LiveData<List<AutocompletePrediction>> {
        return getSuburbsList(query)
    }
}
