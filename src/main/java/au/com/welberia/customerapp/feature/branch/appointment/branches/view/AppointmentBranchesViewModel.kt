/*
 * Backs the appointment branch-selection screen: it loads branches for the appointment's language
 * and topic, keeps them in LiveData for the view, and re-sorts them by distance from whichever
 * point becomes current. onViewCreated must run first, because it stores the appointment that the
 * editing checks in postBranches and onMapInitialised read. Branch picks, the map's current and
 * selected points and the booking action pass through here to the observers, tracker and
 * navigator.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.common.util.asSingleEvent
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.Appointment
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.appointment.Branch
import au.com.welberia.customerapp.feature.branch.appointment.branches.domain.usecase.GetAppointmentBranchesUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.view.navigation.AppointmentNavigator
import au.com.welberia.customerapp.feature.branch.common.analytics.AppointmentTracker
import au.com.welberia.customerapp.feature.branch.common.utils.isEditing
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch

class AppointmentBranchesViewModel(
    val getAppointmentBranchesUseCase: GetAppointmentBranchesUseCase,
    val featureStatus: GetFeatureStatus,
    val defaultLocation: LatLngZoom,
    val tracker: AppointmentTracker,
    val navigator: AppointmentNavigator
) : ViewModel() {

    private var appointment: Appointment? = null

    val branches: LiveData<List<Branch>> = MutableLiveData()
    val currentLocation: LiveData<LatLng> = MutableLiveData()
    val selectedLocation: LiveData<LatLng> = MutableLiveData()
    val selectedBranch: LiveData<Branch> = SingleLiveEvent<Branch>()
    val isBranchDetailsUserInitiated: LiveData<Boolean> = MutableLiveData()
    /**
     * Read once at construction, so a feature-status change after this view model is created is
     * not reflected here.
     */
    val hasVirtualOnlineAppointment: LiveData<Boolean> =
        MutableLiveData(featureStatus.getFeatureStatus().isVirtualAppointmentBookingEnabled == true)

    fun postBranches(branchesList: List<Branch>, shouldSetDefault: Boolean = false) {
        // The list is set with value rather than postValue so it is in place at once:
        // setSelectedBranch below searches branches.value and would otherwise look in the previous
        // list. Setting value this way requires the main thread.
        branches.asMutable().value = branchesList
        if (shouldSetDefault && appointment.isEditing()) {
            // When editing the appointment, select the branch already booked.
            appointment?.branch?.id?.let {
                // The booked branch is marked as not user-initiated, and nothing is selected if
                // its id is absent from the loaded list.
                setSelectedBranch(it, false)
            }
        }
    }

    private fun sortBranchesByDistance(
        branchList: List<Branch>,
        location: LatLng?
    ): List<Branch> {
        location?.let {
            return branchList.sortedWith(
                BranchDistanceComparator(
                    currentLocation = location,
                    defaultLocation = defaultLocation.latLng()
                )
            )
        }
        return branchList
    }

    fun onBookAppointment() {
        tracker.trackEvent(EventName.APPOINTMENTS_BOOK)
        tracker.trackAction(ContactHistoryAction.MANAGE_APPOINTMENT_BOOK)
        navigator.navigateToAppointmentOptions()
    }

    fun onMapInitialised(newLocation: LatLng) {
        // When editing, the map's first location is ignored, so the list keeps its loaded order
        // and no current location is posted.
        if (appointment.isEditing().not()) {
            currentLocation.asMutable().postValue(newLocation)
            postBranches(
                branchesList = sortBranchesByDistance(branches.value ?: listOf(), newLocation)
            )
        }
    }

    fun onViewCreated(appointment: Appointment) {
        tracker.trackView(ViewName.APPOINTMENT_BRANCH_LOCATION)
        this.appointment = appointment
        // A missing language or topic id is passed as an empty string. On failure an empty list is
        // posted, replacing any earlier list, and only a success tries to preselect the booked
        // branch.
        viewModelScope.launch {
            when (
                val branchesResult =
                    getAppointmentBranchesUseCase.invoke(
                        appointment.language?.id.orEmpty(),
                        appointment.topic?.id.orEmpty()
                    )
            ) {
                is TaskResult.Success -> {
                    postBranches(branchesResult.item.branches, true)
                }
                is TaskResult.Failure -> {
                    postBranches(listOf())
                }
            }
        }
    }

    fun setSelectedBranch(branchId: String, isUserInitiated: Boolean = true) {
        // An id not found in the current list leaves both outputs untouched.
        branches.value?.find { it.id == branchId }?.let {
            selectedBranch.asSingleEvent().postValue(it)
            isBranchDetailsUserInitiated.asMutable().postValue(isUserInitiated)
        }
    }

    fun setSelectedLocation(branchLatitude: Double?, branchLongitude: Double?) {
        val defaultLatLng = defaultLocation.latLng()
        // Each missing coordinate falls back on its own, so a branch with latitude -33.8 and no
        // longitude gives the point -33.8 with the default location's longitude.
        val latitude = branchLatitude ?: defaultLatLng.latitude
        val longitude = branchLongitude ?: defaultLatLng.longitude
        // The list is re-sorted before selectedLocation is posted, so observers of the location
        // find branches already ordered by distance from it.
        postBranches(
            branchesList = sortBranchesByDistance(branches.value ?: listOf(), LatLng(latitude, longitude))
        )
        selectedLocation.asMutable().postValue(LatLng(latitude, longitude))
    }
}
