/*
 * Turns the dashboard use case's stream of results into one StateFlow per section. It also keeps
 * the domain lists behind the shown cards, so UI callbacks that carry only an alert id or a card
 * index can be matched back to a notification or policy summary. Only one load collects at a time:
 * each new load cancels the previous job, every Success snapshot remaps all sections, and an Error
 * puts each section into its error or empty form. When the alerts hold a roadside tracker, a
 * second coroutine patches that one alert once its status arrives. Click flags live inside the
 * sections' states, so a click in any other state is dropped.
 */
package au.com.welberia.customerapp.feature.dashboard.view

import au.com.welberia.customerapp.feature.notifications.domain.NotificationFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.core.analytics.Analytics
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.Dashboard
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.alert.AlertNotificationsResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.footer.DashboardFooterResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.header.HeaderResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy.PolicyResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy.PolicySummary
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.promotion.PromotionResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.quickaction.QuickActionResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.AlertCarouselUiState
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.UiAlert
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.UiAlertStyle
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimSectionUiState
import au.com.welberia.customerapp.core.ui.composables.footer.DashboardFooterUiState
import au.com.welberia.customerapp.core.ui.composables.policy.mapper.toUiPolicyCard
import au.com.welberia.customerapp.core.ui.composables.policy.mapper.toUiPolicyListNoData
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionUiState
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.UiPolicyCardItem
import au.com.welberia.customerapp.core.ui.composables.promotion.PromotionSectionUiState
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionUiState
import au.com.welberia.customerapp.core.ui.composables.quickaction.UiQuickActionItem
import au.com.welberia.customerapp.feature.dashboard.domain.DashboardLocalDataProvider
import au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetDashboardUseCase
import au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetRoadsideAssistStatusUseCase
import au.com.welberia.customerapp.feature.dashboard.domain.usecase.ShouldShowPushNotificationDialogUseCase
import au.com.welberia.customerapp.feature.dashboard.mapper.actionDisplayType
import au.com.welberia.customerapp.feature.dashboard.mapper.actionOfDisplayType
import au.com.welberia.customerapp.feature.dashboard.mapper.toUiAlerts
import au.com.welberia.customerapp.feature.dashboard.mapper.toUiCard
import au.com.welberia.customerapp.feature.dashboard.mapper.toUiRoadsideAssistStatus
import au.com.welberia.customerapp.feature.deeplink.common.domain.DeepLinkManager
import au.com.welberia.customerapp.feature.notificationsV2.domain.usecase.GetNotificationsUseCase
import au.com.welberia.customerapp.service.shareprefrences.AppSettingRepository
import au.com.welberia.customerapp.service.tracking.EventName
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Home dashboard: loads the dashboard through [GetDashboardUseCase] and keeps one UI state per
 * section (header, alerts, quick actions, policies, claims, promotions, footer). A click is held in
 * its section's state until the fragment handles it and calls the matching `...Consumed` method.
 */
class DashboardViewModel(
    private val getDashboardUseCase: GetDashboardUseCase,
    private val getRoadsideAssistantStatusUsecase: GetRoadsideAssistStatusUseCase,
    private val appSetting: AppSettingRepository,
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val shouldShowPushNotificationDialogUseCase: ShouldShowPushNotificationDialogUseCase,
    private val dashboardLocalDataProvider: DashboardLocalDataProvider,
    private val deepLinkManager: DeepLinkManager,
    private val tracking: CommonTracker,
    private val refreshHandler: RefreshHandler,
    private val analytics: Analytics,
    private val notificationFilter: NotificationFilter,
) : ViewModel() {

    /**
     * Set true only by a pull-to-refresh; the load coroutine lowers it once the use case's flow
     * completes, so onTryAgainClick and resume reloads never raise it.
     */
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val _headerState = MutableStateFlow<DashboardHeaderState>(DashboardHeaderState.Loading)
    val headerState: StateFlow<DashboardHeaderState> = _headerState.asStateFlow()

    private val _alertCarouselState = MutableStateFlow<AlertCarouselUiState>(AlertCarouselUiState.Loading)
    val alertCarouselState: StateFlow<AlertCarouselUiState> = _alertCarouselState.asStateFlow()

    /**
     * Loading carries the section title so the heading shows before any data arrives; the policy
     * and claim states below start the same way.
     */
    private val _quickActionState = MutableStateFlow<QuickActionUiState<Action>>(
        QuickActionUiState.Loading(dashboardLocalDataProvider.quickActionSectionTitle())
    )
    val quickActionState: StateFlow<QuickActionUiState<Action>> = _quickActionState.asStateFlow()

    private val _policyListState = MutableStateFlow<PolicySectionUiState>(
        PolicySectionUiState.Loading(dashboardLocalDataProvider.policyListSectionTitle())
    )
    val policyListState: StateFlow<PolicySectionUiState> = _policyListState.asStateFlow()

    private val _footerState = MutableStateFlow<DashboardFooterUiState>(DashboardFooterUiState.Loading)
    val footerState: StateFlow<DashboardFooterUiState> = _footerState.asStateFlow()

    private val _claimState = MutableStateFlow<ClaimSectionUiState>(
        ClaimSectionUiState.Loading(dashboardLocalDataProvider.claimListSectionTitle())
    )
    val claimState: StateFlow<ClaimSectionUiState> = _claimState.asStateFlow()

    private val _promotionState = MutableStateFlow<PromotionSectionUiState>(PromotionSectionUiState.Loading)
    val promotionState: StateFlow<PromotionSectionUiState> = _promotionState.asStateFlow()

    /**
     * Set on every onViewCreated, even when no load starts, so a recreated view gets the use
     * case's current answer.
     */
    private val _shouldShowPushNotificationDialog = MutableLiveData<Boolean>()
    val shouldShowPushNotificationDialog: LiveData<Boolean> = _shouldShowPushNotificationDialog

    /** The alerts on show, the roadside tracker first, so a [UiAlert] finds its notification by id. */
    private var notifications: List<Notification> = emptyList()
    /**
     * Filled only from a PolicyResult.Success, in the same order as the cards built from it, so
     * onPolicyAction can map a card index straight to its summary; other policy results leave the
     * previous list in place.
     */
    private var policies: List<PolicySummary> = emptyList()
    /**
     * Never reset to null after the first load, so onViewCreated starts a load only once per view
     * model; later reloads go through onResume, onRefresh or onTryAgainClick.
     */
    private var loadJob: Job? = null

    fun onViewCreated() {
        if (loadJob == null) {
            loadDashboard(shouldForceRefresh = false)
        }
        _shouldShowPushNotificationDialog.value = shouldShowPushNotificationDialogUseCase()
    }

    /** Reloads when another screen flagged the dashboard (e.g. after a payment or a claim). */
    fun onResume() {
        // Reloads with shouldForceRefresh only when the refresh handler reports a flag for
        // DashboardRefreshType.DASHBOARD; otherwise the sections keep what they show.
        if (refreshHandler.popRefreshFlag(DashboardRefreshType.DASHBOARD)) {
            loadDashboard(shouldForceRefresh = true)
        }
    }

    fun onRefresh() {
        // Raised before the load so the indicator shows at once; the load coroutine lowers it
        // after its flow ends.
        _isRefreshing.value = true
        loadDashboard(shouldForceRefresh = true)
    }

    /**
     * Forces a reload without raising isRefreshing, so no refresh indicator shows and the sections
     * keep their error states until the next result arrives.
     */
    fun onTryAgainClick() = loadDashboard(shouldForceRefresh = true)

    private fun loadDashboard(shouldForceRefresh: Boolean) {
        // Cancelling first keeps two collections from writing the sections at once: a reload
        // during a slow load drops the older stream, and only the new coroutine lowers
        // isRefreshing.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The use case can emit several snapshots; each Success remaps every section, and
            // Loading is ignored, so sections keep whatever they showed (their initial Loading
            // state on the first load) until a result arrives.
            getDashboardUseCase(shouldForceRefresh).collect { result ->
                when (result) {
                    is Result.Loading -> Unit
                    is Result.Error -> showError(result)
                    is Result.Success -> showDashboard(result.data)
                }
            }
            // Runs only after the flow completes normally; a cancelled job skips it and leaves the
            // flag to the job that replaced it.
            _isRefreshing.value = false
        }
    }

    private fun showError(error: Result.Error) {
        // An error for the whole dashboard overwrites every section, including ones a previous
        // snapshot had filled.
        _headerState.value = DashboardHeaderState.Error(error.exception)
        _alertCarouselState.value = AlertCarouselUiState.Error(dashboardLocalDataProvider.defaultAlertsError())
        _quickActionState.value = QuickActionUiState.Error(
            dashboardLocalDataProvider.quickActionSectionTitle(),
            dashboardLocalDataProvider.defaultQuickActionError(),
        )
        _policyListState.value = PolicySectionUiState.Error(
            dashboardLocalDataProvider.policyListSectionTitle(),
            dashboardLocalDataProvider.defaultPolicyError(),
        )
        _claimState.value = ClaimSectionUiState.Error(
            dashboardLocalDataProvider.claimListSectionTitle(),
            dashboardLocalDataProvider.defaultClaimError(),
        )
        // Promotions and the footer have no error form here and are hidden as Empty instead.
        _promotionState.value = PromotionSectionUiState.Empty
        _footerState.value = DashboardFooterUiState.Empty
    }

    private fun showDashboard(dashboard: Dashboard) {
        // The header has only a Loading case of its own; every other HeaderResult, whatever its
        // kind, is wrapped in Success for the header view to read.
        _headerState.value = when (val header = dashboard.header) {
            is HeaderResult.Loading -> DashboardHeaderState.Loading
            else -> DashboardHeaderState.Success(header)
        }
        showAlerts(dashboard.alertNotification)
        _quickActionState.value = when (val quickAction = dashboard.quickAction) {
            is QuickActionResult.Loading -> QuickActionUiState.Loading(dashboardLocalDataProvider.quickActionSectionTitle())
            is QuickActionResult.Empty -> QuickActionUiState.Empty
            is QuickActionResult.Error -> QuickActionUiState.Error(dashboardLocalDataProvider.quickActionSectionTitle(), quickAction.error)
            is QuickActionResult.Success -> QuickActionUiState.Success(
                sectionTitle = dashboardLocalDataProvider.quickActionSectionTitle(),
                quickActions = quickAction.data.quickActions.map { UiQuickActionItem.Default(it.icon, it.label, it.action) },
            )
        }
        val policyTitle = dashboardLocalDataProvider.policyListSectionTitle()
        _policyListState.value = when (val policy = dashboard.policy) {
            is PolicyResult.Loading -> PolicySectionUiState.Loading(policyTitle)
            is PolicyResult.Error -> PolicySectionUiState.Error(policyTitle, policy.error)
            is PolicyResult.NoPolicy -> PolicySectionUiState.NoPolicy(policyTitle, policy.message.toUiPolicyListNoData())
            is PolicyResult.Success -> {
                policies = policy.policies
                PolicySectionUiState.Success(policyTitle, policy.policies.map { it.toUiPolicyCard() })
            }
        }
        val claimTitle = dashboardLocalDataProvider.claimListSectionTitle()
        _claimState.value = when (val claim = dashboard.claim) {
            is ClaimResult.Loading -> ClaimSectionUiState.Loading(claimTitle)
            is ClaimResult.Error -> ClaimSectionUiState.Error(claimTitle, claim.error)
            is ClaimResult.TPAMessage -> ClaimSectionUiState.TPAMessage(claimTitle, claim.message)
            is ClaimResult.Success -> ClaimSectionUiState.Success(claimTitle, claim.items)
        }
        // Entries with a null value are dropped, and orEmpty only narrows the remaining values to
        // non-null, so {a=x, b=null} becomes {a=x}.
        _promotionState.value = when (val promotion = dashboard.promotion) {
            is PromotionResult.Empty -> PromotionSectionUiState.Empty
            is PromotionResult.Success -> PromotionSectionUiState.Success(
                title = promotion.title,
                contents = promotion.contents,
                imagesByUrl = promotion.imagesByUrl.filterValues { it != null }.mapValues { it.value.orEmpty() },
            )
        }
        // A footer with no data is hidden as Empty; only Success builds cards, each mapped through
        // toUiCard.
        _footerState.value = when (val footer = dashboard.footer) {
            is DashboardFooterResult.Loading -> DashboardFooterUiState.Loading
            is DashboardFooterResult.NoData -> DashboardFooterUiState.Empty
            is DashboardFooterResult.Success -> DashboardFooterUiState.Success(
                logo = footer.data.logo,
                cardList = footer.data.cardList.map { it.toUiCard() },
            )
        }
    }

    /**
     * Rebuilds the carousel from the alert result and, when that result carries a roadside
     * tracker, launches the status lookup afterwards; the carousel state is assigned first, so the
     * lookup reads the new Success.
     */
    private fun showAlerts(alertNotification: AlertNotificationsResult) {
        _alertCarouselState.value = when (alertNotification) {
            is AlertNotificationsResult.Loading -> AlertCarouselUiState.Loading
            is AlertNotificationsResult.Error -> AlertCarouselUiState.Error(alertNotification.error)
            is AlertNotificationsResult.Success -> {
                // The follow-up snapshots (header, claims, promotions) carry the alerts as loaded: one dismissed since stays off.
                val content = notificationFilter.removeDismissedNotifications(alertNotification.notifications.content.orEmpty())
                // Only the notifications pass through the dismissed filter; the tracker is added
                // as it is.
                notifications = listOfNotNull(alertNotification.roadsideAssistTracker) + content
                // Only the filtered notifications are counted, never the tracker: a tracker plus
                // three notifications, one of them read, shows four alerts with an unread count of
                // two.
                AlertCarouselUiState.Success(
                    uiAlerts = notifications.toUiAlerts(),
                    unreadNotificationsCount = content.count { !it.read },
                )
            }
        }
        (alertNotification as? AlertNotificationsResult.Success)?.roadsideAssistTracker?.let { loadRoadsideStatus() }
    }

    /** The roadside tracker alert shows the job's steps once the status for its rego arrives. */
    private fun loadRoadsideStatus() = viewModelScope.launch {
        // Stops if the carousel has left Success, no tracker-style alert is shown, or the tracker
        // has no rego.
        val state = _alertCarouselState.value as? AlertCarouselUiState.Success ?: return@launch
        val tracker = state.uiAlerts?.firstOrNull { it.style is UiAlertStyle.Tracker } ?: return@launch
        val rego = tracker.rego ?: return@launch
        // Takes only the first emission of the status flow; an error or an empty flow leaves the
        // tracker as it is.
        val status = (getRoadsideAssistantStatusUsecase(rego).firstOrNull() as? Result.Success)?.data ?: return@launch
        // update re-reads the state, so a dismiss or click recorded while the status was loading
        // is kept; if the carousel is no longer Success, nothing changes.
        _alertCarouselState.update { current ->
            (current as? AlertCarouselUiState.Success)?.copy(
                uiAlerts = current.uiAlerts?.map {
                    if (it.id == tracker.id) it.copy(style = UiAlertStyle.Tracker(rego, status.toUiRoadsideAssistStatus())) else it
                }
            ) ?: current
        }
    }

    // Alerts

    fun onAlertActionClick(action: Action, tracking: Tracking) {
        // The parameter shadows the tracker field, hence this.tracking; the event is tracked even
        // when the carousel is not in Success, while the click is stored only there.
        this.tracking.trackTracking(tracking)
        _alertCarouselState.update { (it as? AlertCarouselUiState.Success)?.copy(clickedAction = action) ?: it }
    }

    /**
     * Dismiss stores the alert's identifiers so it stays hidden, a card click opens the
     * notification centre, and the other buttons hand on the notification's action of that kind.
     */
    fun onAlertAction(alert: UiAlert, button: UiAlert.Button) {
        // Alerts are matched to their notification by id; an alert no longer in the list, such as
        // one already dismissed, is ignored.
        val notification = notifications.firstOrNull { it.id == alert.id } ?: return
        when (button) {
            UiAlert.Button.Dismiss -> {
                appSetting.updateDismissedNotification(notification.identifiers.toList())
                // Removed from the local list as well as from the shown alerts, so a later tap or
                // visibility callback with the same id finds nothing.
                notifications = notifications - notification
                _alertCarouselState.update {
                    (it as? AlertCarouselUiState.Success)?.copy(uiAlerts = it.uiAlerts?.filterNot { ui -> ui.id == alert.id }) ?: it
                }
            }
            // The whole UiAlert is stored for the fragment to open the notification centre with;
            // no tracking is sent for a card tap.
            UiAlert.Button.Card -> _alertCarouselState.update {
                (it as? AlertCarouselUiState.Success)?.copy(toNotificationCenter = alert) ?: it
            }
            else -> button.actionDisplayType()?.let { notification.actionOfDisplayType(it) }?.let { action ->
                action.tracking?.let { tracking.trackTracking(it) }
                // The remaining buttons act only when the button maps to a display type and the
                // notification has an action of that type; otherwise the tap does nothing. Here
                // tracking is the tracker field, as no parameter shadows it.
                _alertCarouselState.update { (it as? AlertCarouselUiState.Success)?.copy(clickedAction = action) ?: it }
            }
        }
    }

    /**
     * Two overloads: this one tracks the Tracking the caller passes; the next looks up the
     * notification's own tracking by alert id and tracks nothing if either is missing.
     */
    fun onAlertVisible(tracking: Tracking) = this.tracking.trackTracking(tracking)

    fun onAlertVisible(alert: UiAlert) {
        notifications.firstOrNull { it.id == alert.id }?.tracking?.let { tracking.trackTracking(it) }
    }

    /**
     * Each ...Consumed method clears only its own flag and only while the section is still in the
     * state that holds it; in any other state it does nothing.
     */
    fun onAlertActionConsumed() =
        _alertCarouselState.update { (it as? AlertCarouselUiState.Success)?.copy(clickedAction = null) ?: it }

    fun onNotificationCenterActionConsumed() =
        _alertCarouselState.update { (it as? AlertCarouselUiState.Success)?.copy(toNotificationCenter = null) ?: it }

    fun onNotificationClicked() = tracking.trackEvent(EventName.DASHBOARD_NOTIFICATION_BELL)

    /** Stores every shown notification as viewed, so the bell's badge is clear on return. */
    fun markAllNotificationsAsRead() {
        // Identifiers from every notification, the roadside tracker included, are merged into one
        // set, so duplicates are stored once.
        appSetting.updateViewedNotifications(notifications.flatMap { it.identifiers }.toSet())
        // The badge is zeroed in memory straight away rather than after a reload.
        _alertCarouselState.update { (it as? AlertCarouselUiState.Success)?.copy(unreadNotificationsCount = 0) ?: it }
    }

    // Quick actions

    fun onQuickActionItemClick(action: Action) = onActionItemClick(action)

    /**
     * onQuickActionItemClick and onActionItemClick set the same field; when the state is not
     * Success the click is dropped.
     */
    fun onActionItemClick(action: Action) = _quickActionState.update {
        (it as? QuickActionUiState.Success)?.copy(actionItemClicked = action) ?: it
    }

    fun onViewAllQuickActionsClick() = onViewAllItemClick()

    fun onViewAllItemClick() {
        // Tracked before the state check, so the event is sent even when the section is still
        // loading or in error.
        tracking.trackEvent(EventName.DASHBOARD_QUICK_LINKS_VIEW_ALL)
        _quickActionState.update { (it as? QuickActionUiState.Success)?.copy(isViewAllItemClicked = true) ?: it }
    }

    fun onActionItemClickConsumed() = _quickActionState.update {
        (it as? QuickActionUiState.Success)?.copy(actionItemClicked = null) ?: it
    }

    fun onQuickActionsViewAllClickConsumed() = _quickActionState.update {
        (it as? QuickActionUiState.Success)?.copy(isViewAllItemClicked = false) ?: it
    }

    // Policies

    fun onPolicyClick(action: Action, tracking: Tracking) {
        this.tracking.trackTracking(tracking)
        _policyListState.update { (it as? PolicySectionUiState.Success)?.copy(clickedAction = action) ?: it }
    }

    /** A card click opens the policy; a button hands on the policy's action. */
    fun onPolicyAction(index: Int, button: UiPolicyCardItem.Button) {
        // Card index 2 reads policies[2]; an index past the end returns without change.
        val policy = policies.getOrNull(index) ?: return
        _policyListState.update {
            val state = it as? PolicySectionUiState.Success ?: return@update it
            // Card stores the whole PolicySummary for the fragment to open; any other button
            // stores that policy's own action, not one carried by the button.
            if (button == UiPolicyCardItem.Button.Card) state.copy(clickedPolicyItem = policy) else state.copy(clickedAction = policy.action)
        }
    }

    fun onNoPolicyCardClick() = onNoPolicyAction()

    /**
     * Acts only in the NoPolicy state, and the action comes from that state's message rather than
     * from the caller.
     */
    fun onNoPolicyAction() = _policyListState.update {
        (it as? PolicySectionUiState.NoPolicy)?.let { state -> state.copy(clickedAction = state.message.action) } ?: it
    }

    fun onPolicyItemClickActionConsumed() =
        _policyListState.update { (it as? PolicySectionUiState.Success)?.copy(clickedPolicyItem = null) ?: it }

    fun onPolicyActionClickConsumed() =
        _policyListState.update { (it as? PolicySectionUiState.Success)?.copy(clickedAction = null) ?: it }

    fun onNoPolicyCardClickActionConsumed() =
        _policyListState.update { (it as? PolicySectionUiState.NoPolicy)?.copy(clickedAction = null) ?: it }

    // Claims

    fun onClaimClick(action: Action) =
        _claimState.update { (it as? ClaimSectionUiState.Success)?.copy(actionClicked = action) ?: it }

    /**
     * Claims have two clickable states kept apart: a click or consume aimed at Success has no
     * effect on a TPAMessage state, and the reverse.
     */
    fun onTPAClaimMessageClick(action: Action) =
        _claimState.update { (it as? ClaimSectionUiState.TPAMessage)?.copy(actionClicked = action) ?: it }

    fun onClaimActionClickConsumed() =
        _claimState.update { (it as? ClaimSectionUiState.Success)?.copy(actionClicked = null) ?: it }

    fun onTPAClaimMessageActionClickConsumed() =
        _claimState.update { (it as? ClaimSectionUiState.TPAMessage)?.copy(actionClicked = null) ?: it }

    // Promotions

    fun onPromotionCardVisible(tracking: Tracking) = this.tracking.trackTracking(tracking)

    /**
     * As with the other sections, the promotion click is kept only while the state is Success; the
     * visibility tracking above needs no state.
     */
    fun onPromotionCardClick(action: Action) =
        _promotionState.update { (it as? PromotionSectionUiState.Success)?.copy(actionClicked = action) ?: it }

    fun onPromotionCardClickConsumed() =
        _promotionState.update { (it as? PromotionSectionUiState.Success)?.copy(actionClicked = null) ?: it }
}
