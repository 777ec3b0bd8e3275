/*
 * Adapts two static PlacesRepository handlers into one Kotlin Function1, so a Places response can
 * go straight to the matching store method along with the repository captured at construction.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.data.repository;

import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import kotlin.jvm.functions.Function1;

// The id picks which repository callback handles the Places response.
public final class PlacesResponseHandler implements Function1 {
    public final int id;
    public final PlacesRepository repository;

    public PlacesResponseHandler(PlacesRepository placesRepository, int id) {
        this.id = id;
        this.repository = placesRepository;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return PlacesRepository.storeSuburbPredictions(this.repository, (FindAutocompletePredictionsResponse) value);
            // Any id other than 0 ends up here, so the value must be a FetchPlaceResponse, or the
            // cast throws ClassCastException.
            default:
                return PlacesRepository.storeSuburbLatLng(this.repository, (FetchPlaceResponse) value);
        }
    }
}
