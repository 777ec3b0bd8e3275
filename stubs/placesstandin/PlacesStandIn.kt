package placesstandin

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.PlacesStatusCodes
import java.lang.reflect.Proxy
import stubserver.StubStore
import stubserver.list
import stubserver.objects
import stubserver.str

/**
 * Stand-in for the client that `Places.createClient` makes (places 6.1.0's PlacesClient). The served SDK builds
 * its client from a class compiled for Java 21 (`places.internal.zzdu`, whose pattern switch throws
 * `java.lang.MatchException`, which a Java 17 runtime lacks), and its answers come from Google's servers, which a
 * run can't reach. [create] gives a client that answers the two calls the app makes from the run's seeded places
 * (seed.json `places`), at once, as finished tasks: autocomplete predictions (the places whose name starts with the
 * query) and a place's details (id, name, location); an unknown place id fails as Places' NOT_FOUND does.
 */
object PlacesStandIn {

    fun create(store: StubStore): PlacesClient = Proxy.newProxyInstance(PlacesClient::class.java.classLoader, arrayOf(PlacesClient::class.java)) { proxy, method, args ->
        val places = store.data.list("places").objects()
        when (method.name) {
            "findAutocompletePredictions" -> {
                val query = (args[0] as FindAutocompletePredictionsRequest).query.orEmpty()
                Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(places.filter { it.str("name")!!.startsWith(query, ignoreCase = true) }
                    .map { AutocompletePrediction.builder(it.str("place_id")!!).setPrimaryText(it.str("name")!!).setSecondaryText(it.str("region")!!).build() }))
            }
            "fetchPlace" -> places.firstOrNull { it.str("place_id") == (args[0] as FetchPlaceRequest).placeId }?.let {
                Tasks.forResult(FetchPlaceResponse.newInstance(Place.builder().setId(it.str("place_id")).setDisplayName(it.str("name"))
                    .setLocation(LatLng(it.get("latitude").asDouble, it.get("longitude").asDouble)).build()))
            } ?: Tasks.forException<FetchPlaceResponse>(ApiException(Status(PlacesStatusCodes.NOT_FOUND)))
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> "PlacesStandIn"
            else -> throw UnsupportedOperationException("The Places stand-in does not answer ${method.name}")
        }
    } as PlacesClient
}
