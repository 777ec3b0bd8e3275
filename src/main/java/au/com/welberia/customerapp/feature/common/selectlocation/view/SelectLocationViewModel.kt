/*
 * Backs a map-based location picker: device locations, map taps and chosen search addresses become
 * SelectLocationState events, and each selection is written to a cached SelectedLocation through
 * the update use case. Device location is gated: onLocationReceived and onLocationAvailable feed
 * two state flows that init combines, so LocationUnknown is posted only when a coordinate exists
 * and availability is true. A map tap at enough zoom runs a reverse lookup whose first address
 * decides between AddressFound and AddressNotFound, and onMapCreated restores any cached
 * selection. Back press clears the cache before handing off to the exit handler, while
 * onConfirmLocation checks the cache to post LocationSet or LocationRequired.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.feature.common.exitflow.StepWorkFlowExitHandler
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address
import au.com.welberia.customerapp.feature.common.searchaddress.domain.usecase.SearchGeocodeAddressesUseCase
import au.com.welberia.customerapp.feature.common.searchaddress.view.SearchAddressFilter
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectLocationRequest
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectLocationType
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectedLocation
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectedLocationTrackingTag
import au.com.welberia.customerapp.feature.common.selectlocation.domain.usecase.ClearSelectedLocationUseCase
import au.com.welberia.customerapp.feature.common.selectlocation.domain.usecase.GetCurrentAddressForSelectLocationUseCase
import au.com.welberia.customerapp.feature.common.selectlocation.domain.usecase.GetSelectedLocationUseCase
import au.com.welberia.customerapp.feature.common.selectlocation.domain.usecase.UpdateSelectLocationUseCase
import au.com.welberia.customerapp.feature.common.selectlocation.domain.usecase.VerifyCachedLocationSelectLocationUseCase
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements StepWorkFlowExitHandler by delegating to exitHandler, so members not overridden here,
 * such as discard, come from it; only onBackPressed is overridden.
 */
class SelectLocationViewModel(
    private val selectLocationType: SelectLocationType,
    private val currentStorageKey: String,
    private val getCurrentAddressForSelectLocationUseCase: GetCurrentAddressForSelectLocationUseCase,
    private val getSelectedLocationUseCase: GetSelectedLocationUseCase,
    private val verifyCachedLocationSelectLocationUseCase: VerifyCachedLocationSelectLocationUseCase,
    private val clearSelectedLocationUseCase: ClearSelectedLocationUseCase,
    private val updateSelectLocationUseCase: UpdateSelectLocationUseCase,
    private val searchAddressesUseCase: SearchGeocodeAddressesUseCase,
    private val selectedLocationTrackingTagProvider: SelectedLocationTrackingTagProvider,
    private val tracker: CommonTracker,
    private val exitHandler: StepWorkFlowExitHandler
) : ViewModel(), StepWorkFlowExitHandler by exitHandler {

    /**
     * Handle for the lookup of the address-not-found action, kept so a repeat call cancels the
     * earlier one.
     */
    private var addressNotFoundJob: Job? = null
    /**
     * Handle for the latest reverse lookup from a map tap; each new tap cancels it, so only the
     * newest tap can post a result.
     */
    private var searchAddressJob: Job? = null

    private val _locationSearchState = SingleLiveEvent<SelectLocationState>()
    val locationSearchState = _locationSearchState.asLiveData()

    private val _locationConfirmation = SingleLiveEvent<SelectLocationLocationConfirmationState>()
    val locationConfirmation = _locationConfirmation.asLiveData()

    private val _addressNotFoundAction = SingleLiveEvent<Action>()
    val addressNotFoundAction = _addressNotFoundAction.asLiveData()

    /**
     * Minimum map zoom at which a tap starts an address lookup; see onLocationSelected.
     */
    private val zoomLevelForLocationSelection = 10F

    /**
     * Latest device coordinate, null until the first onLocationReceived.
     */
    private val location = MutableStateFlow<LatLng?>(null)
    /**
     * Three states: null is unknown or cleared by onLocationCleared, false is unavailable, true is
     * available; only true lets the combined flow in init post.
     */
    private val locationAvailable = MutableStateFlow<Boolean?>(null)

    init {
        // The screen starts in AddressNotFound until a lookup, a cached value or a device location
        // replaces it.
        _locationSearchState.postValue(SelectLocationState.AddressNotFound)

        // Fetched once at creation, so the address-not-found action is ready before the user needs
        // it.
        getCallUsAction()

        // Show the received location only once location is reported as available
        location.combine(locationAvailable) { latLng, locationAvailable ->
            latLng to locationAvailable
        }.filter {
            // A coordinate that arrives while availability is false or null is held back and
            // posted as soon as onLocationAvailable sets true; StateFlow drops equal consecutive
            // values, so repeating the same coordinate or availability posts nothing new.
            it.first != null && it.second == true
        }.onEach {
            it.first?.let { latLng ->
                _locationSearchState.postValue(SelectLocationState.LocationUnknown(latLng))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Parses the address's string coordinates and returns null if the address or either value is
     * missing or not numeric, e.g. latitude "-33.8" with longitude "abc" gives null.
     */
    private fun getLatLng(address: Address?): LatLng? {
        val lat = address?.latitude?.toDoubleOrNull()
        val lng = address?.longitude?.toDoubleOrNull()
        return if (lat != null && lng != null) {
            LatLng(
                lat,
                lng
            )
        } else {
            null
        }
    }

    /**
     * Entry point for a picked search result; passes its display text, parsed coordinates and
     * structured JSON to the private overload.
     */
    fun onAddressSelected(address: Address) {
        onAddressSelected(
            address.displayAddress,
            getLatLng(address),
            address.structuredJsonAddress,
        )
    }

    /**
     * Same parsing for a SelectLocationRequest; handleCachedLocation uses it to turn cached string
     * coordinates into a LatLng.
     */
    private fun getLatLng(assistRequest: SelectLocationRequest): LatLng? {
        val lat = assistRequest.latitude?.toDoubleOrNull()
        val lng = assistRequest.longitude?.toDoubleOrNull()
        return if (lat != null && lng != null) {
            LatLng(
                lat,
                lng,
            )
        } else {
            null
        }
    }


    /**
     * Picks the state: text and coordinates give LocationFound, coordinates alone give
     * LocationUnknown, and no coordinates give LocationNotFound even when text exists.
     */
    private fun onAddressSelected(displayAddress: String?, location: LatLng?, systemAddress: String?) {

        if (displayAddress != null && location != null) {
            _locationSearchState.postValue(
                SelectLocationState.LocationFound(
                    displayAddress,
                    location
                )
            )
        } else if (location != null) {
            _locationSearchState.postValue(SelectLocationState.LocationUnknown(location))
        } else {
            _locationSearchState.postValue(SelectLocationState.LocationNotFound)
        }

        // Caches whenever either part exists, so text without coordinates is stored with null
        // latitude and longitude, while an empty selection leaves the cache as it was.
        if (displayAddress != null || location != null) {
            updateCachedLocation(
                selectedLocationType = selectLocationType,
                storageKey = currentStorageKey,
                displayAddress = displayAddress,
                latitude = location?.latitude?.toString(),
                longitude = location?.longitude?.toString(),
                systemAddress = systemAddress,
            )
        }
    }

    /**
     * Only the addressNotFoundAction of a successful search is used; a failure or a missing action
     * posts nothing, and the address results are ignored.
     */
    private fun getCallUsAction() {
        addressNotFoundJob?.cancel()
        addressNotFoundJob = viewModelScope.launch {
            when (val result = searchAddressesUseCase.invoke("", SearchAddressFilter.OTHER.value)) {
                is TaskResult.Success -> {
                    val action = result.item.addressNotFoundAction

                    action?.let {
                        _addressNotFoundAction.postValue(it)
                    }
                }
                is TaskResult.Failure -> {}
            }
        }
    }

    /**
     * Returns null when the provider has no tag for this type; every caller then skips tracking.
     */
    private fun getTrackingTagByTypeOrNull(selectLocationType: SelectLocationType): SelectedLocationTrackingTag? =
        selectedLocationTrackingTagProvider.getTrackingByType(selectLocationType)

    /**
     * Loads the cached selection and calls onCachedLocationExist only when it reports a location
     * and both coordinates parse; any other outcome, including a failed load, calls
     * onCachedLocationEmpty if one was given.
     */
    private fun handleCachedLocation(
        onCachedLocationExist: (latLng: LatLng, address: String?) -> Unit,
        onCachedLocationEmpty: (() -> Unit)? = null
    ) =
        viewModelScope.launch {
            when (val result = getSelectedLocationUseCase.invoke()) {
                is TaskResult.Success -> {
                    if (result.item?.hasLocation() == true) {
                        // If hasLocation is true but a coordinate does not parse, the elvis branch
                        // sends the call to the empty callback.
                        getLatLng(
                            assistRequest = SelectLocationRequest(
                                result.item.latitude, result.item.longitude
                            )
                        )?.let { latLng ->
                            onCachedLocationExist(latLng, result.item.address)
                        } ?: onCachedLocationEmpty?.invoke()
                    } else {
                        onCachedLocationEmpty?.invoke()
                    }
                }
                is TaskResult.Failure -> onCachedLocationEmpty?.invoke()
            }
        }

    /**
     * The clear is launched and not awaited, so the caller continues before it finishes.
     */
    private fun resetCachedLocation() {
        viewModelScope.launch {
            clearSelectedLocationUseCase()
        }
    }

    /**
     * Builds a SelectedLocation for the type and storage key and saves it in a new coroutine;
     * callers ignore the returned Job, so posting state is not ordered after the write.
     */
    private fun updateCachedLocation(
        selectedLocationType: SelectLocationType,
        storageKey: String,
        displayAddress: String?,
        latitude: String?,
        longitude: String?,
        systemAddress: String?
    ) = viewModelScope.launch {
        updateSelectLocationUseCase.invoke(
            SelectedLocation(
                selectedLocationType,
                storageKey,
                displayAddress,
                latitude,
                longitude,
                systemAddress,
            )
        )
    }

    /**
     * The cache clear is only launched, not finished, by the time the delegate handles navigation.
     */
    override fun onBackPressed() {
        resetCachedLocation()
        exitHandler.onBackPressed()
    }

    /**
     * Cancels both lookups and drops their handles, so no late result posts after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        searchAddressJob?.cancel()
        addressNotFoundJob?.cancel()
        searchAddressJob = null
        addressNotFoundJob = null
    }

    /**
     * Tracks the confirm event when a tag exists, then asks the verify use case whether a usable
     * location is cached.
     */
    fun onConfirmLocation() {
        val trackingTagByType = getTrackingTagByTypeOrNull(selectLocationType)
        trackingTagByType?.confirmLocation?.let {
            tracker.trackEvent(eventName = it)
        }

        viewModelScope.launch {
            when (val result = verifyCachedLocationSelectLocationUseCase()) {
                is TaskResult.Success -> {
                    // True posts LocationSet and false posts LocationRequired; a failure posts
                    // nothing, so the screen stays as it was.
                    if (result.item) {
                        _locationConfirmation.postValue(SelectLocationLocationConfirmationState.LocationSet)
                    } else {
                        _locationConfirmation.postValue(SelectLocationLocationConfirmationState.LocationRequired)
                    }
                }
                is TaskResult.Failure -> return@launch
            }
        }
    }

    /**
     * Sends the same tapEnterLocationManually event as onManuallyAddLocation.
     */
    fun onEditLocationSelected() {
        val trackingTagByType = getTrackingTagByTypeOrNull(selectLocationType)
        trackingTagByType?.let {
            tracker.trackEvent(eventName = it.tapEnterLocationManually)
        }
    }

    /**
     * Availability true releases any held coordinate through the combined flow in init.
     */
    fun onLocationAvailable() = viewModelScope.launch {
        locationAvailable.emit(true)
    }

    /**
     * Resetting to null holds back later coordinates until availability is reported again.
     */
    fun onLocationCleared() = viewModelScope.launch {
        locationAvailable.emit(null)
    }

    /**
     * Posted only if availability is already true; otherwise it waits in the flow.
     */
    fun onLocationReceived(latLng: LatLng) = viewModelScope.launch {
        location.emit(latLng)
    }

    /**
     * A null zoom counts as 0, so the call is ignored; e.g. zoom 9.5 returns at once, while zoom
     * 12 starts a lookup.
     */
    fun onLocationSelected(latLng: LatLng, currentMapZoom: Float? = 0F) {
        // The tapped coordinates, not the geocoded address's, are what gets cached with the found
        // address.
        val lat: String = latLng.latitude.toString()
        val lng: String = latLng.longitude.toString()

        if ((currentMapZoom ?: 0F) < zoomLevelForLocationSelection) {
            return
        }

        // Loading is posted before the lookup starts, so the screen shows progress while the
        // previous lookup is cancelled.
        _locationSearchState.postValue(SelectLocationState.Loading)

        searchAddressJob?.cancel()
        searchAddressJob = viewModelScope.launch {
            when (val result = getCurrentAddressForSelectLocationUseCase(lat, lng, selectLocationType)) {
                is TaskResult.Success -> {
                    val address = result.item.addresses?.firstOrNull()
                    val latLngResult = getLatLng(address)
                    val annotation = address?.displayAddress

                    // The address needs text and parseable coordinates to count as found, although
                    // only its text and structured JSON are stored.
                    if (address != null && annotation != null && latLngResult != null) {
                        updateCachedLocation(
                            selectLocationType,
                            currentStorageKey,
                            annotation,
                            lat,
                            lng,
                            address.structuredJsonAddress,
                        )
                        _locationSearchState.postValue(SelectLocationState.AddressFound(annotation))
                    } else {
                        // Otherwise the cache is overwritten with an all-null selection for this
                        // type and key, so an earlier pick does not survive an empty lookup.
                        updateCachedLocation(
                            selectLocationType,
                            currentStorageKey,
                            null,
                            null,
                            null,
                            null
                        )
                        _locationSearchState.postValue(SelectLocationState.AddressNotFound)
                    }
                }
                is TaskResult.Failure -> _locationSearchState.postValue(SelectLocationState.AddressNotFound)
            }
        }
    }

    /**
     * False keeps coordinates held back by the filter in init.
     */
    fun onLocationUnavailable() =
        viewModelScope.launch {
            locationAvailable.emit(false)
        }

    /**
     * Tracks the manual-entry tap when a tag exists for the type.
     */
    fun onManuallyAddLocation() {
        val trackingTagByType = getTrackingTagByTypeOrNull(selectLocationType)
        trackingTagByType?.let {
            tracker.trackEvent(eventName = it.tapEnterLocationManually)
        }
    }

    /**
     * Restores a cached selection: LocationFound needs both coordinates and text, a cached
     * coordinate without text posts nothing, and no cache posts AddressNotFound.
     */
    fun onMapCreated() {
        handleCachedLocation(onCachedLocationExist = { latLng, address ->
            if (address != null) {
                _locationSearchState.postValue(
                    SelectLocationState.LocationFound(
                        address,
                        latLng
                    )
                )
            }
        }, onCachedLocationEmpty = {
            _locationSearchState.postValue(SelectLocationState.AddressNotFound)
        })
    }

    /**
     * Records the screen view only when the tag has a viewAccidentLocation value.
     */
    fun onViewCreated() {
        val trackingTagByType = getTrackingTagByTypeOrNull(selectLocationType)
        trackingTagByType?.viewAccidentLocation?.let {
            tracker.trackView(it)
        }
    }

    /**
     * Delegates to the exit handler's discard, passing the back-stack count with a fixed 3.
     */
    fun showDiscardDialogIfRequired(numberOfItemsInBackStack: Int) {
        discard(numberOfItemsInBackStack, 3)
    }
}
