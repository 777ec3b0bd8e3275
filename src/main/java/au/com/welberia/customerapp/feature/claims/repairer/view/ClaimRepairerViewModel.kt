/*
 * Drives the repairer choice screen for one claim. It loads the claim, searches repairers by map
 * location or by typed name, shows repairer details and lodges a booking. Screen states leave
 * through a state flow, while navigation and action requests leave through actionEvent. The claim
 * must first be loaded by onRetrieveClaim, because both search entry points return early while it
 * is null. Location and name searches each keep their own job, and a newer search or a change in
 * the search view's size cancels the older job, so late results cannot replace newer ones.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionParameterName
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.core.datamodels.claim.Claim
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairer
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerLodgeRequest
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerSearch
import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerSearchType
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.ClearClaimRepairersCacheUseCase
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.GetClaimUseCase
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.GetRepairersUseCase
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.LodgeRepairerBookingUseCase
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.SetConfirmationDataCacheUseCase
import au.com.welberia.customerapp.feature.claims.repairer.view.model.TransportOptions
import au.com.welberia.customerapp.feature.claims.repairer.view.model.mappers.toUiModel
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * claimNumber fixes the claim for the whole ViewModel. coroutineDispatcher is used only for the
 * debounced name search and defaults to Dispatchers.Default.
 */
class ClaimRepairerViewModel internal constructor(
    private val claimNumber: String,
    private val getRepairersUseCase: GetRepairersUseCase,
    private val getClaimUseCase: GetClaimUseCase,
    private val setConfirmationDataCacheUseCase: SetConfirmationDataCacheUseCase,
    private val clearClaimRepairersCacheUseCase: ClearClaimRepairersCacheUseCase,
    private val lodgeRepairerBookingUseCase: LodgeRepairerBookingUseCase,
    internal val tracker: CommonTracker,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {

    /**
     * Starts at null, and filterNotNull on screenState hides that start from collectors. A
     * StateFlow keeps only the latest value and skips an emit equal to the current one, so a slow
     * or late collector sees just the most recent state.
     */
    internal val _screenState = MutableStateFlow<ChooseRepairerScreenState?>(null)
    val screenState: Flow<ChooseRepairerScreenState> = _screenState.asStateFlow().filterNotNull()

    /**
     * Carries navigation and external action requests, which are posted rather than emitted and
     * stay separate from the screen state.
     */
    internal val _actionEvent = SingleLiveEvent<ActionEvent>()
    val actionEvent: LiveData<ActionEvent> = _actionEvent.asLiveData()

    /**
     * Set only by a successful onRetrieveClaim. While it is null, both location and name searches
     * do nothing.
     */
    private var claim: Claim? = null
    /**
     * Holds the result list of the latest successful search of either kind and is replaced each
     * time. The close-details and cancel-search handlers pick their state by whether it is empty.
     */
    private var repairersInSearchList = listOf<ClaimRepairer>()
    /**
     * Builds up location results across searches, keyed by repairer name, and a later repairer
     * with the same name replaces the earlier entry. For example, a map holding A and B plus a
     * search returning B and C gives A, the new B, and C. Name searches never add to it.
     */
    internal var repairersOnMap: Map<String, ClaimRepairer> = mapOf()
    /**
     * Taken from the latest successful search of either kind and left unchanged on failure. Error
     * and full-expand states therefore report whether the previous successful search offered it.
     */
    private var addRepairerAction: Action? = null
    /**
     * Passed into success states to mark the chosen repairer. Selection and pin taps set it, and
     * closing the details view clears it.
     */
    internal var selectedRepairerName: String? = null
    /**
     * Last known map location, reused by the no-argument onFetchingRepairers and by
     * onRestorePreviousLocation.
     */
    private var selectedLocation: LatLng? = null
    /**
     * Running location search. It is cancelled by the next location search and when the search
     * input takes focus or the search view fully expands.
     */
    private var locationSearchJob: Job? = null
    /**
     * Pending debounced name search. Each new query, a cancel click, a half expand or a collapse
     * cancels it.
     */
    private var textSearchJob: Job? = null

    fun onViewCreated() {
        tracker.trackView(ViewName.CLAIMS_ALLOCATE_REPAIRER)
    }

    /**
     * A null action becomes an UnknownApiException error state. Otherwise the action is wrapped in
     * AppAction and passed to the private overload, which is chosen by the argument type.
     */
    fun onAction(action: Action?, claimRepairer: ClaimRepairer? = null) {
        if (action == null) {
            handleFailure(AppException.UnknownApiException())
        } else {
            onAction(AppAction(action), claimRepairer) ?: handleFailure(AppException.UnknownApiException())
        }
    }

    private fun onAction(
        appAction: AppAction,
        claimRepairer: ClaimRepairer? = null,
    ): Job? = viewModelScope.launch {
        // Routes by target screen. The repairer screen itself tracks the action and may show a
        // repairer. Book-now goes to booking and select goes to details. Any other screen is
        // posted as HandleAction for the view to carry out.
        when (appAction.action.configuration?.screenName) {
            ActionScreenName.CLAIM_ALLOCATE_REPAIRER -> {
                appAction.action.tracking?.let { handleCommonTracking(it) }
                displaySelectedRepairerIfApplicable(appAction)
            }
            ActionScreenName.CLAIM_ALLOCATE_REPAIRER_BOOK_NOW -> handleRepairerBookableAction(claimRepairer, appAction.action)
            ActionScreenName.CLAIM_ALLOCATE_REPAIRER_SELECT -> handleRepairerNonBookableAction(claimRepairer, appAction.action)
            else -> _actionEvent.postValue(ActionEvent.HandleAction(appAction))
        }
    }

    /**
     * Finds the map repairer whose supplierId equals the action's SUPPLIER_ID parameter. A missing
     * parameter or no match leaves repairerOnMap null, and nothing is shown.
     */
    internal fun displaySelectedRepairerIfApplicable(appAction: AppAction) {
        val repairerSupplierId = appAction.action.configuration?.getParameterOrNull(
            ActionParameterName.SUPPLIER_ID
        )
        val repairerOnMap = repairerSupplierId?.let { supplierId ->
            repairersOnMap.values.find { it.supplierId == supplierId }
        }
        // Shows the repairer only when the action's screenName equals its fromScreenName. The
        // action is tracked in every case.
        when (appAction.action.configuration?.screenName) {
            appAction.action.configuration?.fromScreenName -> {
                repairerOnMap?.let {
                    onRepairerSelected(it)
                }
            }
            else -> {}
        }
        tracker.trackAction(appAction.action)
    }

    /**
     * Launches its own coroutine, so a caller already inside a coroutine does not wait for the
     * error state to be emitted.
     */
    private fun handleFailure(ex: AppException): Job = viewModelScope.launch {
        _screenState.emit(ChooseRepairerScreenState.RepairerActionError(ex))
    }

    /**
     * Needs both a repairer and its supplierId. If either is missing, it emits a GenericException
     * error state and does no tracking.
     */
    internal fun handleRepairerBookableAction(claimRepairer: ClaimRepairer?, action: Action) {
        val supplierId = claimRepairer?.supplierId

        if (claimRepairer == null || supplierId == null) {
            handleFailure(AppException.GenericException())
        } else {
            when {
                // A repairer with mobility options sends the user to transport choice, carrying
                // the options mapped to UI models. A null or empty list lodges the booking at
                // once. The action is tracked after either branch.
                !claimRepairer.mobilityOptions.isNullOrEmpty() -> {
                    val transportOptions = TransportOptions(
                        claimNumber = claimNumber,
                        repairerBookable = claimRepairer.isBookable,
                        supplierId = supplierId,
                        mobilityOptions = claimRepairer.mobilityOptions.map {
                            it.toUiModel()
                        },
                    )
                    _actionEvent.postValue(
                        ActionEvent.NavigateToChooseTransportScreen(
                            transportOptions = transportOptions,
                        ),
                    )
                }
                else -> {
                    onLodgeRepairerBooking(supplierId, claimRepairer.isBookable)
                }
            }

            tracker.trackAction(action)
        }
    }

    /**
     * Books nothing. It emits a details state so the user can confirm, using the same null checks
     * and error as the bookable path.
     */
    internal suspend fun handleRepairerNonBookableAction(
        claimRepairer: ClaimRepairer?,
        action: Action,
    ) {
        val supplierId = claimRepairer?.supplierId

        if (claimRepairer == null || supplierId == null) {
            handleFailure(AppException.GenericException())
        } else {
            _screenState.emit(
                ChooseRepairerScreenState.DisplayBookRepairerDetails(
                    supplierId,
                    claimRepairer,
                ),
            )

            tracker.trackAction(action)
        }
    }

    /**
     * Lodges the booking, then writes its result to the confirmation cache. Navigation to the
     * confirmation screen happens only after both steps succeed. A failure at either step emits
     * the same booking error state, carrying that step's error.
     */
    private fun onLodgeRepairerBooking(supplierId: String, repairerBookable: Boolean): Job? =
        viewModelScope.launch {
            _screenState.emit(ChooseRepairerScreenState.LodgeRepairerBookingInProgress)
            val repairerLodgeRequest = ClaimRepairerLodgeRequest(
                supplierId = supplierId,
                repairerBookable = repairerBookable,
            )

            when (val result = lodgeRepairerBookingUseCase(claimNumber, repairerLodgeRequest)) {
                is TaskResult.Success -> {
                    when (val setResult = setConfirmationDataCacheUseCase(result.item)) {
                        is TaskResult.Success -> {
                            _actionEvent.postValue(ActionEvent.NavigateToRepairerBookingConfirmation)
                        }
                        is TaskResult.Failure -> {
                            _screenState.emit(
                                ChooseRepairerScreenState.OnLodgeRepairerBookingError(
                                    setResult.error,
                                ),
                            )
                        }
                    }
                }
                is TaskResult.Failure -> {
                    _screenState.emit(ChooseRepairerScreenState.OnLodgeRepairerBookingError(result.error))
                }
            }
        }

    /**
     * Stores the name before emitting, so later search and detail states mark this repairer.
     */
    fun onRepairerSelected(claimRepairer: ClaimRepairer): Job? = viewModelScope.launch {
        selectedRepairerName = claimRepairer.name
        _screenState.emit(ChooseRepairerScreenState.DisplayRepairerDetails(claimRepairer))
    }

    /**
     * Stores the name even when no map repairer has it. In that case no details state is emitted.
     */
    fun onRepairerMapPinSelected(repairerName: String): Job? = viewModelScope.launch {
        selectedRepairerName = repairerName
        repairersOnMap[repairerName]?.let {
            _screenState.emit(ChooseRepairerScreenState.DisplayRepairerDetails(it))
        }
    }

    /**
     * Stores the location before searching. If the claim is not loaded yet and the search is
     * skipped, a later no-argument call can still retry with this location.
     */
    fun onFetchingRepairers(latLng: LatLng) {
        selectedLocation = latLng
        searchRepairersByLocation(latLng)
    }

    /**
     * Reruns the search at the stored location with initialSearch set to true. It does nothing if
     * no location has been stored.
     */
    fun onFetchingRepairers() {
        selectedLocation?.let {
            searchRepairersByLocation(it, true)
        }
    }

    fun onRestorePreviousLocation(): Job? = viewModelScope.launch {
        selectedLocation?.let {
            _screenState.emit(ChooseRepairerScreenState.LocationOnMap(it))
        }
    }

    fun onLocationUnavailable(): Job? = viewModelScope.launch {
        _screenState.emit(ChooseRepairerScreenState.PrecisePermissionRequiredDialog)
    }

    /**
     * Builds a location request from the claim and the fixed radius, cancels any running location
     * search, then launches the new one.
     */
    private fun searchRepairersByLocation(
        location: LatLng,
        initialSearch: Boolean = false,
    ) {
        claim ?: return
        val request = ClaimRepairerSearch(
            searchType = RepairerSearchType.ByLocation,
            causeOfLoss = claim?.causeOfLoss,
            radius = DEFAULT_RADIUS_SEARCH,
            top = null,
            latitude = location.latitude.toString(),
            longitude = location.longitude.toString(),
            isAssetSafeToUse = claim?.insuredPartyIncidentDetails?.isAssetSafeToUse,
            name = null,
            claimNumber = claim?.claimNumber,
            canChooseOwnRepairer = claim?.canChooseOwnRepairer,
            postcode = claim?.insuredPartyIncidentDetails?.policy?.riskAddress?.postcode,
        )
        // Cancelling before relaunching means only the newest location search can write the shared
        // fields.
        locationSearchJob?.cancel()
        locationSearchJob = viewModelScope.launch {
            _screenState.emit(ChooseRepairerScreenState.SearchingRepairersInProgress)
            when (val result = getRepairersUseCase(request)) {
                is TaskResult.Success -> {
                    addRepairerAction = result.item.addRepairerAction
                    repairersInSearchList = result.item.content
                    // Success states pass every accumulated map repairer for the pins but only the
                    // newest results for the list.
                    repairersOnMap = repairersOnMap + repairersInSearchList.associateBy { it.name }
                    _screenState.emit(
                        when {
                            // With no results it emits an empty state carrying initialSearch, even
                            // though earlier pins remain in repairersOnMap. With a promotion, the
                            // normal success state is wrapped together with the promotion message.
                            repairersInSearchList.isEmpty() -> {
                                ChooseRepairerScreenState.SearchingRepairersEmpty(initialSearch)
                            }
                            result.item.hasPromotion -> {
                                ChooseRepairerScreenState.SearchingRepairersByLocationSuccessWithPromotion(
                                    ChooseRepairerScreenState.SearchingRepairersByLocationSuccess(
                                        repairersOnMap.values.toList(),
                                        repairersInSearchList,
                                        selectedRepairerName,
                                        initialSearch,
                                    ),
                                    result.item.repairerPromotionMessage,
                                )
                            }
                            else -> {
                                ChooseRepairerScreenState.SearchingRepairersByLocationSuccess(
                                    repairersOnMap.values.toList(),
                                    repairersInSearchList,
                                    selectedRepairerName,
                                    initialSearch,
                                )
                            }
                        },
                    )
                }
                is TaskResult.Failure -> {
                    // A search that ends through cancellation, by a newer search or a change in
                    // the search view, emits nothing. Any other failure shows an error state.
                    if (result.error !is AppException.CoroutineCancelledException) {
                        _screenState.emit(
                            ChooseRepairerScreenState.SearchingRepairersByLocationError(
                                result.error,
                                addRepairerAction != null,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs on coroutineDispatcher through cancelAndRerunTextSearch. On success it switches to Main
     * before writing the shared fields and emitting. It updates only the list and never the map
     * pins.
     */
    private suspend fun searchRepairersByName(claimRepairerSearch: ClaimRepairerSearch) {
        _screenState.emit(ChooseRepairerScreenState.SearchingRepairersInProgress)
        when (val result = getRepairersUseCase(claimRepairerSearch)) {
            is TaskResult.Success -> withContext(Dispatchers.Main) {
                addRepairerAction = result.item.addRepairerAction
                repairersInSearchList = result.item.content
                _screenState.emit(
                    when {
                        repairersInSearchList.isEmpty() -> {
                            ChooseRepairerScreenState.SearchingRepairersEmpty(
                                initialSearch = false,
                            )
                        }
                        else -> {
                            ChooseRepairerScreenState.SearchingRepairersByNameSuccess(
                                repairers = repairersInSearchList,
                                selectedRepairer = selectedRepairerName,
                            )
                        }
                    },
                )
            }
            is TaskResult.Failure -> {
                // Cancellation is dropped here too, as in the location search.
                if (result.error !is AppException.CoroutineCancelledException) {
                    _screenState.emit(
                        ChooseRepairerScreenState.SearchingRepairersByNameError(
                            error = result.error,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Unlike onFetchingRepairers, this only records the location and centres the map, without
     * starting a search.
     */
    fun onLocationAvailable(latLng: LatLng): Job? = viewModelScope.launch {
        selectedLocation = latLng
        _screenState.emit(ChooseRepairerScreenState.LocationOnMap(latLng = latLng))
    }

    /**
     * Asks the view for close confirmation. Caches are cleared only by onConfirmClose.
     */
    fun onClose(): Job? = viewModelScope.launch {
        _screenState.emit(ChooseRepairerScreenState.OnCloseAction(isConfirmed = false))
    }

    fun onConfirmClose(): Job? = viewModelScope.launch {
        // clearAllocateCaches launches its own coroutine and is not joined, so the close state
        // does not wait for the cache clear to finish.
        clearAllocateCaches()
        _screenState.emit(ChooseRepairerScreenState.OnCloseAction(isConfirmed = true))
    }

    /**
     * Reuses the loaded claim when its number matches. Otherwise it fetches the claim, and a
     * success with a null item becomes a generic error. A NotFoundException gets its own
     * ClaimNotFoundError state, apart from other failures.
     */
    fun onRetrieveClaim(): Job? = viewModelScope.launch {
        if (claimNumber == claim?.claimNumber) {
            _screenState.emit(ChooseRepairerScreenState.RetrieveClaimValid)
        } else {
            _screenState.emit(ChooseRepairerScreenState.RetrievingClaim)
            when (val result = getClaimUseCase(claimNumber)) {
                is TaskResult.Success -> {
                    claim = result.item
                    _screenState.emit(
                        claim?.let {
                            ChooseRepairerScreenState.RetrieveClaimValid
                        } ?: ChooseRepairerScreenState.RetrieveClaimError(
                            error = AppException.GenericException(),
                        ),
                    )
                }
                is TaskResult.Failure -> {
                    _screenState.emit(
                        if (result.error is AppException.NotFoundException) {
                            ChooseRepairerScreenState.ClaimNotFoundError(
                                error = result.error,
                            )
                        } else {
                            ChooseRepairerScreenState.RetrieveClaimError(error = result.error)
                        },
                    )
                }
            }
        }
    }

    fun onCloseDetailsView(): Job? = viewModelScope.launch {
        // Cleared before the emit, so CloseDetailsView always carries a null selection.
        selectedRepairerName = null

        _screenState.emit(
            when {
                repairersInSearchList.isEmpty() -> ChooseRepairerScreenState.SearchingRepairersEmpty(false)
                else -> ChooseRepairerScreenState.CloseDetailsView(
                    repairersInSearchList,
                    selectedRepairerName,
                )
            },
        )
    }

    /**
     * Cancels the previous name search and starts the new one on coroutineDispatcher. Together
     * with the delay in onSearchQueryChanged, this debounces typing.
     */
    private fun cancelAndRerunTextSearch(search: suspend () -> Unit) {
        textSearchJob?.cancel()
        textSearchJob =
            viewModelScope.launch(context = coroutineDispatcher) {
                search()
            }
    }

    fun onShowRepairerDetails(repairer: ClaimRepairer): Job? = viewModelScope.launch {
        _screenState.emit(
            ChooseRepairerScreenState.DisplayRepairerDetails(
                repairer,
            ),
        )
    }

    fun onSearchInputFocusReceived(): Job? = viewModelScope.launch {
        tracker.trackView(ViewName.CLAIMS_ALLOCATE_REPAIRER_MANUAL_SEARCH)
        _screenState.emit(ChooseRepairerScreenState.SearchViewExpandFullScreen)
        locationSearchJob?.cancel()
    }

    /**
     * Queries shorter than MIN_SEARCH_LENGTH return without cancelling a pending search. For
     * example, typing "abc" and then deleting to "ab" leaves the "abc" search running.
     */
    fun onSearchQueryChanged(text: String) {
        claim ?: return
        if (text.length < MIN_SEARCH_LENGTH) {
            return
        }
        val request = ClaimRepairerSearch(
            searchType = RepairerSearchType.ByName,
            causeOfLoss = claim?.causeOfLoss,
            radius = null,
            top = MAX_NUMBER_OF_SEARCH_RESULTS,
            latitude = null,
            longitude = null,
            isAssetSafeToUse = claim?.insuredPartyIncidentDetails?.isAssetSafeToUse,
            name = text,
            claimNumber = claim?.claimNumber,
            canChooseOwnRepairer = claim?.canChooseOwnRepairer,
        )
        // For example, "abc" followed by "abcd" 200 ms later cancels the first job during its 500
        // ms delay. Only "abcd" is sent, 500 ms after the last change.
        cancelAndRerunTextSearch {
            delay(SEARCH_ADDRESS_DELAY)
            // Stop here if a newer query replaced this search during the delay
            textSearchJob?.let { textSearchJob ->
                textSearchJob.ensureActive()
            }
            searchRepairersByName(claimRepairerSearch = request)
        }
    }

    /**
     * Collapses the search view when there are no results and half-expands it when there are, then
     * stops any pending name search.
     */
    fun onCancelSearchViewClick(): Job? = viewModelScope.launch {
        when {
            repairersInSearchList.isEmpty() -> {
                _screenState.emit(ChooseRepairerScreenState.SearchViewCollapse)
            }
            else -> {
                _screenState.emit(ChooseRepairerScreenState.SearchViewExpandHalfScreen)
            }
        }
        textSearchJob?.cancel()
    }

    /**
     * The full-expand state reports whether an add-repairer action is available, and this call
     * stops the running location search.
     */
    fun onSearchViewExpanded(): Job? = viewModelScope.launch {
        tracker.trackView(ViewName.CLAIMS_ALLOCATE_REPAIRER_MANUAL_SEARCH)
        _screenState.emit(
            ChooseRepairerScreenState.OnSearchViewExpandedFullScreen(addRepairerAction != null),
        )
        locationSearchJob?.cancel()
    }

    fun onSearchViewHalfExpanded(): Job? = viewModelScope.launch {
        _screenState.emit(
            ChooseRepairerScreenState.OnSearchViewExpandedHalfScreen,
        )
        textSearchJob?.cancel()
    }

    fun onSearchViewCollapsed(): Job? = viewModelScope.launch {
        textSearchJob?.cancel()
        _screenState.emit(ChooseRepairerScreenState.OnSearchViewCollapsed)
    }

    /**
     * Does nothing until a successful search has returned an addRepairerAction.
     */
    fun onAddRepairerClick(): Job? = viewModelScope.launch {
        addRepairerAction?.let {
            _actionEvent.postValue(ActionEvent.HandleAction(AppAction(it)))
        }
    }

    fun clearAllocateCaches() {
        viewModelScope.launch {
            // The use case runs inside viewModelScope, so it is cancelled together with the
            // ViewModel.
            clearClaimRepairersCacheUseCase()
        }
    }

    /**
     * Tracks the confirm event, then follows the same lodge flow as book-now without mobility
     * options.
     */
    fun onLodgePartnerRepairerBooking(supplierId: String, repairerBookable: Boolean) {
        tracker.trackEvent(EventName.CLAIMS_ALLOCATE_REPAIRER_PARTNER_REPAIR_CHOOSE_REPAIRER_CONFIRM)
        onLodgeRepairerBooking(supplierId, repairerBookable)
    }

    fun onPartnerRepairerChooseViewDisplayed() {
        tracker.trackView(ViewName.CLAIMS_ALLOCATE_REPAIRER_PARTNER_REPAIR_CHOOSE_REPAIRER)
    }

    fun handleCommonTracking(tracking: Tracking) {
        tracker.trackTracking(tracking)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any pending name search and drops the reference to it.
        textSearchJob?.cancel()
        textSearchJob = null
    }

    companion object {
        /**
         * Milliseconds a name search waits before it queries.
         */
        const val SEARCH_ADDRESS_DELAY = 500L
        const val MIN_SEARCH_LENGTH = 3
        /**
         * Sent as top in name search requests.
         */
        const val MAX_NUMBER_OF_SEARCH_RESULTS = 25
        /**
         * Sent as the radius text in location search requests.
         */
        const val DEFAULT_RADIUS_SEARCH = "25"
    }
}
