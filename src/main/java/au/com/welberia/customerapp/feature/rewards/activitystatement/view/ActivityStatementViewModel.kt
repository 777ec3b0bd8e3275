/*
 * Backs the rewards activity statement screen: a points header, quick actions, and a paged list of
 * points activities grouped by date. The page request stored in the SavedStateHandle drives
 * paging, and each new request restarts the activity fetch through flatMapLatest. Every result it
 * emits updates the paging, error and refresh state, then rebuilds the UI list from two in-memory
 * collections that build up across pages. The UI callbacks load pages only by writing a new page
 * request; onRefresh also clears those collections and forces the header to reload.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.core.analytics.Analytics
import au.com.welberia.customerapp.core.domain.rewards.activitystatement.usecase.GetActivityStatementQuickActionsUseCase
import au.com.welberia.customerapp.core.domain.rewards.activitystatement.usecase.GetActivityStatementUseCase
import au.com.welberia.customerapp.core.domain.rewards.profile.GetRewardsProfileUseCase
import au.com.welberia.customerapp.core.domainmodels.common.Result
import au.com.welberia.customerapp.core.domainmodels.common.exception.NetworkException
import au.com.welberia.customerapp.core.domainmodels.common.exception.NoRetryException
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementPage
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.ActivityStatementQuickAction
import au.com.welberia.customerapp.core.domainmodels.rewards.activitystatement.PointsActivity
import au.com.welberia.customerapp.core.ui.common.UiResourceHelper
import au.com.welberia.customerapp.core.ui.composables.quickaction.UiQuickActionItem
import au.com.welberia.customerapp.feature.rewards.activitystatement.R
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementErrorAlert
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementHeader
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementItem
import au.com.welberia.customerapp.util.DateFormats
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import retry.RetryState
import retry.RetryTrigger
import retry.retryableFlow
import au.com.welberia.customerapp.util.toZonedDateTime
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class ActivityStatementViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getRewardsProfileUseCase: GetRewardsProfileUseCase,
    private val getActivityStatementUseCase: GetActivityStatementUseCase,
    getActivityStatementQuickActionsUseCase: GetActivityStatementQuickActionsUseCase,
    private val resourceHelper: UiResourceHelper,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Starts as ShowContent. Only a NetworkException switches it to the full-screen Error state,
     * and only onFullScreenErrorRetry switches it back.
     */
    private val _activityStatementUiState = MutableStateFlow<ActivityStatementUiState>(
        ActivityStatementUiState.ShowContent
    )
    val activityStatementUiState = _activityStatementUiState.asStateFlow()

    /**
     * Collected eagerly from creation, so the UI sees an empty list until the use case emits, and
     * then one Default item per action in the same order.
     */
    val quickActions =
        getActivityStatementQuickActionsUseCase()
            .map { actions ->
                actions.map {
                    UiQuickActionItem.Default(
                        icon = it.icon,
                        label = it.title,
                        action = it.destination
                    )
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val headerInfoTrigger = RetryTrigger(false)
    /**
     * The header shows empty strings while loading and on error. On success the balance is rounded
     * up to a whole number before formatting: 120.2 becomes 121 and 120.00 becomes 120.
     */
    val headerInfo = retryableFlow(headerInfoTrigger) { forceRefresh ->
        getRewardsProfileUseCase(forceRefresh).map { result ->
            when (result) {
                is Result.Loading -> getEmptyHeader()
                is Result.Success -> {
                    val availablePointsBalance: BigDecimal = result.data.availablePointsBalance
                    val roundedAvailablePointsBalance =
                        availablePointsBalance.setScale(0, RoundingMode.CEILING)
                    return@map UiActivityStatementHeader(
                        title = resourceHelper.getString(
                            R.string.activity_statement_header_title, roundedAvailablePointsBalance.toString()
                        ),
                        description = resourceHelper.getString(
                            R.string.activity_statement_header_description
                        )
                    )
                }

                is Result.Error -> getEmptyHeader()
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, getEmptyHeader())

    /**
     * Groups accepted activities under their display date. mutableMapOf and mutableSetOf keep
     * insertion order, so groups and events render in the order they were first received across
     * pages.
     */
    private val activityItemByDate: MutableMap<String, MutableSet<PointsActivity>> = mutableMapOf()
    /**
     * Flat record of every accepted activity, used to drop duplicates that reappear on later
     * pages. It is cleared together with activityItemByDate and must stay in step with it.
     */
    private val pointsActivities: MutableList<PointsActivity> = mutableListOf()

    /**
     * Passed as the force-refresh flag to the activity use case when a page request is collected.
     * onRefresh sets it, and the next success or error clears it.
     */
    private val _isRefreshing = mutableStateOf(false)
    val isRefreshing: State<Boolean> = _isRefreshing

    /**
     * Property initializers and init blocks run in declaration order, so this reset happens before
     * _page reads the handle below.
     */
    init {
        savedStateHandle[PAGE_NUMBER] = PageRequest(FIRST_PAGE)
    }

    /**
     * The page number lives in SavedStateHandle but is reset on creation, so after process death
     * the flow restarts at the first page. The collected activities are kept in memory only and start
     * empty again.
     */
    private val _page = savedStateHandle.getStateFlow(PAGE_NUMBER, PageRequest(FIRST_PAGE))
    /**
     * Starts as Loading because the first page request is collected eagerly at creation.
     */
    private val _pagingState: MutableStateFlow<ActivityStatementPagingState> =
        MutableStateFlow(ActivityStatementPagingState.Loading)
    val pagingState = _pagingState.asStateFlow()
    /**
     * Each emission of the use case, including Loading and Error, first updates paging and error
     * state and then rebuilds the whole list from the accumulated map. On Error the list therefore
     * keeps the earlier pages' items.
     */
    val activityItems: StateFlow<List<UiActivityStatementItem>> = _page
        .flatMapLatest { pageRequest ->
            getActivityStatementUseCase(pageRequest.page, _isRefreshing.value)
                .map { result ->
                    when (result) {
                        is Result.Loading -> updateActivityListLoadingState()
                        is Result.Error -> handleActivityStatementError(result.exception)
                        is Result.Success -> handleActivityStatementSuccess(result.data)
                    }
                    return@map generateUiActivityItems()
                }
        }
        .stateIn(
            viewModelScope, SharingStarted.Eagerly, emptyList()
        )

    private val _errorAlert = mutableStateOf<UiActivityStatementErrorAlert?>(null)
    val errorAlert: State<UiActivityStatementErrorAlert?> = _errorAlert

    /**
     * Recomputed on each successful page and forced to false by onRefresh until page one returns.
     */
    var canLoadMore by mutableStateOf(false)
        private set

    /**
     * Asks for the next page only while paging is Idle, which is set only after a success with
     * more items left. This ignores calls during loading, after an error, or at the end.
     */
    fun getActivities() {
        if (_pagingState.value.isIdle()) {
            loadPage(currentPage + 1)
        }
    }

    fun onCloseErrorAlert() {
        _errorAlert.value = null
    }

    /**
     * Clears the full-screen error before reloading the same page, so the content state is already
     * showing while that page loads.
     */
    fun onFullScreenErrorRetry() {
        _activityStatementUiState.value = ActivityStatementUiState.ShowContent
        loadPage(currentPage)
    }

    fun onQuickActionSelect(destination: ActivityStatementQuickAction.Destination) {
        // The when is exhaustive over the destinations, so adding a Destination value fails to
        // compile until it gets an event name here.
        val event = when (destination) {
            ActivityStatementQuickAction.Destination.MORE_INFO -> "activity-statement-quick-actions-more-info"
            ActivityStatementQuickAction.Destination.REDEEM -> "activity-statement-quick-actions-redeem-points"
            ActivityStatementQuickAction.Destination.GIFT_CARDS -> "activity-statement-quick-actions-my-egift-cards"
        }
        analytics.trackEvent(event)
    }

    /**
     * Order matters. The flag must be true before loadPage so the page-one fetch is forced, and
     * both collections must be cleared first so page one rebuilds the list from scratch.
     */
    fun onRefresh() {
        _isRefreshing.value = true
        canLoadMore = false
        activityItemByDate.clear()
        pointsActivities.clear()
        _errorAlert.value = null

        loadPage(FIRST_PAGE)
        getHeaderInfo(forceRefresh = true)
    }

    fun onRetryErrorAlert() {
        _errorAlert.value = null
        loadPage(currentPage)
    }

    fun onRetryPagination() {
        loadPage(currentPage)
    }

    /**
     * Emits a Date row for each group followed by that group's Event rows. Points read as the
     * type's symbol followed by the whole-number value, for example a symbol of + and a value of
     * 25 give +25.
     */
    private fun generateUiActivityItems(): List<UiActivityStatementItem> = mutableListOf<UiActivityStatementItem>().apply {
        activityItemByDate.onEachIndexed { dateIndex, (date, events) ->
            add(UiActivityStatementItem.Date(date = date))
            val uiPointsActivities = events.map { pointsActivity ->
                val activityPoints = pointsActivity.value.toInt()
                UiActivityStatementItem.Event(
                    id = pointsActivity.id,
                    title = pointsActivity.summary,
                    description = pointsActivity.description,
                    icon = pointsActivity.activityLogo,
                    points = "${pointsActivity.type.symbol}${activityPoints}",
                    showFullDivider = pointsActivity == events.last() &&
                            !showIndentedDividerWhenPaginating(dateIndex, events, pointsActivity)
                )
            }
            addAll(uiPointsActivities)
        }
    }

    private val currentPage: Int
        get() = _page.value.page

    private fun getEmptyHeader() = UiActivityStatementHeader("", "")

    /**
     * A NetworkException replaces the screen with a full error. Other failures show an alert whose
     * retry link is hidden for NoRetryException.
     */
    private fun handleActivityStatementError(exception: Exception) {
        hideRefreshIndicator()
        when (exception) {
            is NetworkException -> {
                _activityStatementUiState.value = ActivityStatementUiState.Error(exception)
            }

            else -> {
                val shouldShowRetry = exception !is NoRetryException
                _errorAlert.value = UiActivityStatementErrorAlert(showTryAgainLink = shouldShowRetry)
            }
        }
        // With nothing loaded yet the list area shows a plain Error. Otherwise the loaded items
        // stay and a PaginationError is shown after them.
        if (isActivityListEmpty()) {
            _pagingState.value = ActivityStatementPagingState.Error
        } else {
            _pagingState.value = ActivityStatementPagingState.PaginationError
        }
        analytics.trackView(view = "/rewards/dashboard/activity-statement/failure")
    }

    private fun handleActivityStatementSuccess(data: ActivityStatementPage) {
        // Example: page 2 with 20 per page and a total of 45 gives 40 < 45, so more can load. Page
        // 3 gives 60, which ends paging.
        val totalNoOfItemSeen = data.page * data.perPage
        canLoadMore = totalNoOfItemSeen < data.total

        data.pointsActivities.forEach { newPointsActivity ->
            if (newPointsActivity !in pointsActivities) {
                val dateKey = newPointsActivity.createDateTime.toUiDate()
                if (dateKey != null) {
                    pointsActivities += newPointsActivity
                    val currentPointsActivitySet =
                        activityItemByDate.getOrPut(dateKey) { mutableSetOf() }
                    currentPointsActivitySet += newPointsActivity
                }
            }
        }

        // Empty applies only when page one itself returns nothing. Otherwise Idle allows
        // getActivities to fetch again, and PaginationEnd stops it.
        val pagingState = when {
            currentPage == FIRST_PAGE && data.pointsActivities.isEmpty() -> ActivityStatementPagingState.Empty
            canLoadMore -> ActivityStatementPagingState.Idle
            else -> ActivityStatementPagingState.PaginationEnd
        }
        _pagingState.value = pagingState

        hideRefreshIndicator()
        trackRequestSuccessAnalytics()
    }

    // Converts a UTC ISO-8601 timestamp to a display date in the device's time zone; null if it can't be converted.
    private fun String.toUiDate(): String? {
        val inputFormat = DateFormats.ISO_8601
        val outputFormat = DateFormats.dd_MMMM_YYYY
        val inputDateZoneId = ZoneOffset.UTC
        // The device's time zone is used, so each date is grouped by the offset in effect at
        // that instant.
        val outputDateZoneId = ZoneId.systemDefault()
        return try {
            val formatter = DateTimeFormatter.ofPattern("dd MMMM yyyy")
            // Converts the timestamp from UTC to the device zone, so an activity near midnight UTC
            // can fall under the previous or next local day.
            val zonedDateTime = toZonedDateTime(inputDateZoneId, outputDateZoneId)
            Log.d("ZonedDateTimeUtils", "Input Date: $this | Output Date: $zonedDateTime")
            zonedDateTime?.format(formatter)
        } catch (e: Exception) {
            Log.e(
                "ZonedDateTimeUtils",
                "Error converting $this from $inputFormat with zone: $inputDateZoneId, to $outputFormat with zone: $outputDateZoneId",
                e
            )
            null
        }
    }

    private fun hideRefreshIndicator() {
        if (_isRefreshing.value) {
            _isRefreshing.value = false
        }
    }

    /**
     * Checks the grouped map, not pointsActivities; both hold the same activities because they are
     * filled together.
     */
    private fun isActivityListEmpty() = activityItemByDate.values.flatten().isEmpty()

    /**
     * Writing a new page request to the handle is the only way pages load: activityItems collects
     * it and restarts the fetch.
     */
    private fun loadPage(pageNumber: Int) {
        savedStateHandle[PAGE_NUMBER] = PageRequest(pageNumber)

        if (pageNumber > FIRST_PAGE) {
            // Only pages after the first are tracked. For example, page 3 sends
            // rewards-dashboard-view-activity-statement-next-set-3.
            analytics.trackEvent(
                event = NEXT_ACTIVITY_STATEMENT_PAGE_ANALYTICS_TEMPLATE.replace(
                    LOAD_PAGE_NUMBER_PLACEHOLDER,
                    pageNumber.toString()
                )
            )
        }
    }

    /**
     * Sets the trigger's force flag and marks it RETRYING. The header block receives forceRefresh
     * as its argument and passes it on to getRewardsProfileUseCase.
     */
    private fun getHeaderInfo(forceRefresh: Boolean) {
        headerInfoTrigger.forceRefresh = forceRefresh
        headerInfoTrigger.state.value = RetryState.RETRYING
    }

    /**
     * This is true only for the last event of the last date group while a later page is loading.
     * It is read after updateActivityListLoadingState in the same emission, so it sees Paginating.
     */
    private fun showIndentedDividerWhenPaginating(
        dateIndex: Int, events: Set<PointsActivity>, pointsActivity: PointsActivity
    ) = dateIndex == activityItemByDate.entries.size - 1 &&
            pointsActivity == events.last() &&
            pagingState.value == ActivityStatementPagingState.Paginating

    private fun trackRequestSuccessAnalytics() {
        // The initial view is tracked only for first-page successes, including the ones that
        // follow a pull-to-refresh.
        if (currentPage == FIRST_PAGE) {
            analytics.trackView(view = "/rewards/dashboard/activity-statement/initial")
        }
    }

    /**
     * A first-page load shows the main loader, and any later page shows the pagination loader
     * below the items already on screen.
     */
    private fun updateActivityListLoadingState() {
        if (currentPage == FIRST_PAGE) {
            _pagingState.value = ActivityStatementPagingState.Loading
        } else {
            _pagingState.value = ActivityStatementPagingState.Paginating
        }
    }

    companion object {
        /**
         * The SavedStateHandle key under which the current PageRequest is stored and observed.
         */
        private const val PAGE_NUMBER = "pageNumber"
        private const val FIRST_PAGE = 1
        private const val NEXT_ACTIVITY_STATEMENT_PAGE_ANALYTICS_TEMPLATE =
            "rewards-dashboard-view-activity-statement-next-set-<page>"
        private const val LOAD_PAGE_NUMBER_PLACEHOLDER = "<page>"
    }
}
