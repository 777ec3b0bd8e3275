/*
 * Drives the roadside-assist location screen by turning a picked search address, a device
 * coordinate or the cached in-progress request into a search state the view observes. Each
 * resolved location is then written back to the in-progress request. Device coordinates go through
 * a reverse lookup in onLocationSelected, while search picks and the cached request go through
 * onAddressSelected. Both paths end by launching updateCachedLocation. onConfirmLocation later
 * asks whether that request holds a location and emits a confirmation state. Two job fields ensure
 * a newer lookup or fallback fetch cancels the one still running.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address
import au.com.welberia.customerapp.feature.common.searchaddress.domain.usecase.SearchGeocodeAddressesUseCase
import au.com.welberia.customerapp.feature.common.searchaddress.view.SearchAddressFilter
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistRequest
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.GetCurrentAddressForRoadsideAssistUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.GetInProgressRoadsideAssistRequestUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.UpdateLocationInProgressRoadsideAssistUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.UpdateVehicleIssueInProgressRoadsideAssistUseCase
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.VerifyCachedLocationRoadsideAssistUseCase
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every state change uses postValue, so it may run off the main thread, and an observer sees only
 * the last of several values posted before the main thread picks them up.
 */
@Suppress("LongParameterList")
class RoadsideAssistLocationViewModel(
    private val getInProgressRoadsideAssistRequestUseCase: GetInProgressRoadsideAssistRequestUseCase,
    private val verifyCachedLocationRoadsideAssistUseCase: VerifyCachedLocationRoadsideAssistUseCase,
    private val getCurrentAddressUseCase: GetCurrentAddressForRoadsideAssistUseCase,
    private val searchAddressesUseCase: SearchGeocodeAddressesUseCase,
    private val updateVehicleIssueInProgressRoadsideAssistUseCase:
    UpdateVehicleIssueInProgressRoadsideAssistUseCase,
    private val updateLocationInProgressRoadsideAssistUseCase: UpdateLocationInProgressRoadsideAssistUseCase,
    private val tracker: CommonTracker
) : ViewModel() {
    /**
     * Filled only by getCallUsAction; it stays empty if that fetch fails or returns no action.
     */
    private val _addressNotFoundAction = SingleLiveEvent<Action>()
    val addressNotFoundAction = _addressNotFoundAction.asLiveData()

    private val _locationSearchState = MutableLiveData<RoadsideAssistAddressSearchState>()
    val locationSearchState = _locationSearchState.asLiveData()

    /**
     * Unset until the view reports permission: onLocationAvailable posts true,
     * onLocationUnavailable posts false.
     */
    private val _locationPermissionsGrantedState = MutableLiveData<Boolean>()
    val locationPermissionsGrantedState = _locationPermissionsGrantedState.asLiveData()

    private val _locationConfirmation = SingleLiveEvent<RoadsideAssistLocationConfirmationState>()
    val locationConfirmation = _locationConfirmation.asLiveData()

    /**
     * Only the newest reverse lookup may post state, so the previous one is cancelled before a new
     * launch and again in onCleared.
     */
    private var searchAddressJob: Job? = null
    private var addressNotFoundJob: Job? = null

    /**
     * AddressNotFound is posted first so the view has a state before any lookup or cached location
     * arrives.
     */
    init {
        _locationSearchState.postValue(
            RoadsideAssistAddressSearchState.AddressNotFound
        )
        getCallUsAction()
    }

    /**
     * Both coordinates must parse as doubles, e.g. "-33.8" and "151.2" give LatLng(-33.8, 151.2),
     * while a null, blank or non-numeric value for either gives null.
     */
    private fun getLatLng(address: Address?): LatLng? {
        val lat = address?.latitude?.toDoubleOrNull()
        val lng = address?.longitude?.toDoubleOrNull()
        return if (lat != null && lng != null) {
            LatLng(lat, lng)
        } else {
            null
        }
    }

    fun onAddressSelected(address: Address) {
        onAddressSelected(address.displayAddress, getLatLng(address))
    }

    /**
     * Cases are checked in order: text plus coordinates give LocationFound, coordinates alone give
     * LocationUnknown, and no coordinates give LocationNotFound even when display text exists.
     */
    private fun onAddressSelected(displayAddress: String?, location: LatLng?) {
        when {
            displayAddress != null && location != null -> {
                _locationSearchState.postValue(
                    RoadsideAssistAddressSearchState.LocationFound(
                        displayAddress,
                        location
                    )
                )
            }
            location != null -> _locationSearchState.postValue(
                RoadsideAssistAddressSearchState.LocationUnknown(location)
            )
            else -> _locationSearchState.postValue(
                RoadsideAssistAddressSearchState.LocationNotFound
            )
        }

        // Runs in all three cases and passes nulls through. Coordinates are rebuilt from doubles,
        // so an input of "-33.80" is stored as "-33.8".
        updateCachedLocation(
            latitude = location?.latitude?.toString(),
            longitude = location?.longitude?.toString(),
            displayAddress = displayAddress
        )
    }

    /**
     * Same parsing rule as the address overload, but it reads from the cached request.
     */
    private fun getLatLng(assistRequest: RoadsideAssistRequest): LatLng? {
        val lat = assistRequest.latitude?.toDoubleOrNull()
        val lng = assistRequest.longitude?.toDoubleOrNull()
        return if (lat != null && lng != null) {
            LatLng(lat, lng)
        } else {
            null
        }
    }

    // An empty search is used only to fetch the fallback action shown when no address is found.
    private fun getCallUsAction() {
        // A repeated call drops the earlier fetch, so only one result can post the action.
        addressNotFoundJob?.cancel()
        addressNotFoundJob = viewModelScope.launch {
            val result = searchAddressesUseCase(
                searchText = "",
                filter = SearchAddressFilter.OTHER.value
            )
            when (result) {
                is TaskResult.Success -> {
                    // A null action posts nothing, which leaves addressNotFoundAction at its
                    // previous value.
                    val callUsAction = result.item.addressNotFoundAction
                    callUsAction?.apply {
                        _addressNotFoundAction.postValue(this)
                    }
                }
                is TaskResult.Failure -> {
                }
            }
        }
    }

    /**
     * Launches without awaiting, so the state posted just before may reach the view before the
     * write finishes; no caller in this class uses the returned Job.
     */
    private fun updateCachedLocation(
        displayAddress: String?,
        latitude: String?,
        longitude: String?
    ): Job {
        return viewModelScope.launch {
            updateLocationInProgressRoadsideAssistUseCase(
                address = displayAddress,
                latitude = latitude,
                longitude = longitude
            )
        }
    }

    /**
     * Only a request whose hasLocation is true moves the map. Its address and parsed coordinates
     * go through onAddressSelected, which also writes them back to the cache.
     */
    fun moveMapToCachedLocation(): Job {
        return viewModelScope.launch {
            when (val result = getInProgressRoadsideAssistRequestUseCase()) {
                is TaskResult.Success -> {
                    result.item.run {
                        if (hasLocation()) {
                            val address = this.address
                            onAddressSelected(address, getLatLng(this))
                        }
                    }
                }
                is TaskResult.Failure -> {
                }
            }
        }
    }

    /**
     * Cancels both tracked jobs and drops their references; the untracked launches rely on
     * viewModelScope ending with the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        searchAddressJob?.cancel()
        addressNotFoundJob?.cancel()

        searchAddressJob = null
        addressNotFoundJob = null
    }

    /**
     * The event is tracked before verification, so every tap counts even when verification fails
     * and nothing is posted.
     */
    fun onConfirmLocation() {
        tracker.trackEvent(
            eventName = EventName.ROADSIDE_ASSISTANCE_LOCATION_CONFIRM
        )
        viewModelScope.launch {
            when (val result = verifyCachedLocationRoadsideAssistUseCase()) {
                is TaskResult.Success -> {
                    // true posts LocationSet and false posts LocationRequired; a failed check
                    // posts neither.
                    if (result.item) {
                        _locationConfirmation.postValue(
                            RoadsideAssistLocationConfirmationState.LocationSet
                        )
                    } else {
                        _locationConfirmation.postValue(
                            RoadsideAssistLocationConfirmationState.LocationRequired
                        )
                    }
                }
                is TaskResult.Failure -> {
                }
            }
        }
    }

    fun onEditLocationSelected() {
        tracker.trackEvent(eventName = EventName.ROADSIDE_ASSISTANCE_LOCATION_EDIT)
    }

    fun onLocationAvailable() {
        tracker.trackView(
            viewName = ViewName.ROADSIDE_ASSITANCE_VEHICLE_LOCATION_ENABLED_PERMISSION
        )
        _locationPermissionsGrantedState.postValue(true)
    }

    /**
     * Null or empty coordinates return before Loading is posted, so the current state is kept.
     */
    fun onLocationSelected(latitude: String?, longitude: String?) {
        if (latitude.isNullOrEmpty() || longitude.isNullOrEmpty()) {
            return
        }

        // Loading is posted before the previous lookup is cancelled, so the view shows progress
        // without waiting for the old job to stop.
        _locationSearchState.postValue(RoadsideAssistAddressSearchState.Loading)

        searchAddressJob?.cancel()
        searchAddressJob = viewModelScope.launch {
            val result = getCurrentAddressUseCase(latitude, longitude)

            when (result) {
                is TaskResult.Success -> {
                    // An empty or null list yields a null address, which falls through to
                    // AddressNotFound.
                    val address = result.item.addresses?.firstOrNull()
                    val location = getLatLng(address)
                    val displayAddress = address?.displayAddress

                    // AddressFound carries only the text, unlike LocationFound, because the map
                    // position comes from the coordinates the view already supplied.
                    if (displayAddress != null && location != null) {
                        _locationSearchState.postValue(
                            RoadsideAssistAddressSearchState.AddressFound(
                                displayAddress
                            )
                        )
                    } else {
                        _locationSearchState.postValue(
                            RoadsideAssistAddressSearchState.AddressNotFound
                        )
                    }

                    // Stores the caller's raw coordinate strings rather than the looked-up ones,
                    // and runs even when no address was found, with a null display address. A
                    // failed lookup writes nothing.
                    updateCachedLocation(
                        displayAddress = displayAddress,
                        latitude = latitude,
                        longitude = longitude
                    )
                }
                is TaskResult.Failure -> {
                    _locationSearchState.postValue(
                        RoadsideAssistAddressSearchState.AddressNotFound
                    )
                }
            }
        }
    }

    /**
     * After posting false, the map falls back to whatever location the in-progress request already
     * holds.
     */
    fun onLocationUnavailable() {
        tracker.trackView(
            viewName = ViewName.ROADSIDE_ASSITANCE_VEHICLE_LOCATION_DISABLED_PERMISSION
        )
        _locationPermissionsGrantedState.postValue(false)
        moveMapToCachedLocation()
    }

    fun onManuallyAddLocation() {
        tracker.trackEvent(eventName = EventName.ROADSIDE_ASSISTANCE_LOCATION_ADD_MANUALLY)
    }

    /**
     * Saves the chosen policy, issue and colour to the in-progress request apart from any location
     * work; this call is neither tracked nor awaited.
     */
    fun onViewCreated(
        selectedPolicy: String?,
        selectedColour: String?,
        selectedIssue: String?
    ) {
        viewModelScope.launch {
            updateVehicleIssueInProgressRoadsideAssistUseCase(
                policyNumber = selectedPolicy,
                issueType = selectedIssue,
                color = selectedColour
            )
        }
    }
}
