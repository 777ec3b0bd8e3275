package au.com.welberia.customerapp.feature.branch.appointment.branches.view

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import au.com.welberia.customerapp.feature.branch.appointment.branches.data.repository.PlacesRepository
import com.google.android.gms.maps.model.LatLng

class PlacesViewModel(val app: Application, val repository: PlacesRepository) :
    AndroidViewModel(app) {

    var predictionLiveData = MutableLiveData<LatLng>()
    private var predictionQuery = MutableLiveData<String>()
    /**
     * Each new query value triggers a repository lookup, whose predictions arrive later through the
     * LiveData it returns; the result follows predictionQuery rather than predictionLiveData.
     */
    var predictionList = predictionQuery.switchMap { repository.getSuburbsByQuery(it) }

    /**
     * The result is not returned here; it surfaces through whatever the repository exposes.
     */
    fun getPredictedPlaceLatLngById(placeId: String) {
        repository.getPlaceLatLng(placeId)
    }

    init {
       // Replaces the LiveData created at line 89, so observers must subscribe after construction
       // to see the repository's stream.
       predictionLiveData = repository.suburbLatLng
    }

    fun setPredictedSuburbQuery(query: String) {
        // Setting value requires the main thread.
        predictionQuery.value = query
    }

}
