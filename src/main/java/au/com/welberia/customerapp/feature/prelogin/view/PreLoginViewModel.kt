/*
 * Backs the pre-login screen. getPreLoginDetails puts every section into a loading state, collects
 * the details use case and spreads the result across separate StateFlows for page state, greeting,
 * quick actions, alert carousel and header image. The header image is fetched only when none is
 * cached. The messageAlerts field holds the last applied alert list; alert clicks look alerts up
 * in it, and the refetch after a dismissal passes it back to the use case. Actions that are web
 * links needing authentication are stored as pending deep links and start a CIAM login. Other
 * actions go out through onAction.
 */
package au.com.welberia.customerapp.feature.prelogin.view

import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetOathProviderUseCase
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.view.ViewModelWithSpinner
import au.com.welberia.customerapp.core.analytics.Analytics
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.AlertCarouselUiState
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.UiAlert
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionUiState
import au.com.welberia.customerapp.core.ui.composables.quickaction.UiQuickActionItem
import au.com.welberia.customerapp.feature.dashboard.mapper.actionDisplayType
import au.com.welberia.customerapp.feature.deeplink.common.domain.DeepLinkManager
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamLoginUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamRegisterUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.GetRegisterLinkUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.CiamLoginAndRegisterUseCaseImpl.CiamLoginError
import au.com.welberia.customerapp.feature.login.ciamauth.view.CiamLoginNavigator
import au.com.welberia.customerapp.feature.login.ciamauth.view.CiamPreLoginTracker
import au.com.welberia.customerapp.feature.prelogin.domain.model.PreLoginAlert
import au.com.welberia.customerapp.feature.prelogin.domain.model.PreLoginMessages
import au.com.welberia.customerapp.feature.prelogin.domain.model.PreLoginOrigin
import au.com.welberia.customerapp.feature.prelogin.domain.model.QuickAction
import au.com.welberia.customerapp.feature.prelogin.domain.usecase.DismissAlertUseCase
import au.com.welberia.customerapp.feature.prelogin.domain.usecase.GetPreLoginAlertsUseCase
import au.com.welberia.customerapp.feature.prelogin.domain.usecase.GetPreLoginDetailsUseCase
import au.com.welberia.customerapp.feature.prelogin.domain.usecase.GetPreLoginHeaderJsonUseCase
import au.com.welberia.customerapp.feature.prelogin.mapper.toUiAlert
import au.com.welberia.customerapp.service.manager.CacheProvider
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.service.user.UserManager
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import au.com.welberia.customerapp.util.LinkHandler

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import nz.co.state.R

import app.auth.OAuthProvider

/**
 * Views get data through the read-only flows and onAction, and get spinner state through
 * showSpinner. Their own calls start loading, login, registration and alert handling.
 */
@Suppress("detekt.TooManyFunctions")
class PreLoginViewModel(
    userManager: UserManager,
    internal val loginUseCase: CiamLoginUseCase,
    internal val registerUseCase: CiamRegisterUseCase,
    private val navigator: CiamLoginNavigator,
    private val tracker: CiamPreLoginTracker,
    private val getRegisterLinkUseCase: GetRegisterLinkUseCase,
    private val getPreLoginDetailsUseCase: GetPreLoginDetailsUseCase,
    private val getPreLoginHeaderJsonUseCase: GetPreLoginHeaderJsonUseCase,
    private val getPreLoginAlertsUseCase: GetPreLoginAlertsUseCase,
    private val dismissAlertUseCase: DismissAlertUseCase,
    private val cacheProvider: CacheProvider,
    private val getOathProviderUseCase: GetOathProviderUseCase,
    private val appSettings: AppSettings,
    private val resourceHelper: ResourceHelper,
    private val deeplinkManager: DeepLinkManager,
    private val getFeatureStatus: GetFeatureStatus,
    private val refreshHandler: RefreshHandler,
    private val analytics: Analytics
) : ViewModel(), ViewModelWithSpinner {
    /**
     * Starts false. This is the spinner flag the ViewModelWithSpinner contract requires;
     * requestLogin and requestRegistration wrap their work in showSpinnerWhile.
     */
    override val showSpinner: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    /**
     * The title is resolved from resources at construction, so the loading state already shows the
     * section heading.
     */
    private val _quickActionUiState = MutableStateFlow<QuickActionUiState<Action>>(
        QuickActionUiState.Loading(getQuickActionTitle())
    )
    val quickActionsUiState = _quickActionUiState.asStateFlow()

    private val _alertCarouselUiState = MutableStateFlow<AlertCarouselUiState>(AlertCarouselUiState.Loading)
    val alertCarouselUiState = _alertCarouselUiState.asStateFlow()

    internal val _uiState = MutableStateFlow<PreLoginUiState>(PreLoginUiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Seeded from the cache so a greeting can show before any network result. A successful details
     * load replaces it.
     */
    internal val _greetingState = MutableStateFlow<String?>(cacheProvider.greetingText)
    val greetingState: StateFlow<String?> = _greetingState

    /**
     * The saved first name is shown only once the setting is on, and handleCiamLoginSuccess turns
     * it on. The value is read only at construction, so the name appears on later instances of
     * this ViewModel, not the current one.
     */
    private val _userNameState = MutableStateFlow<String?>(
        if (appSettings.isShowCachedUserNameOnPreLogin()) userManager.savedUser?.userDetails?.firstName else null
    )
    val userNameState: StateFlow<String?> = _userNameState

    /**
     * A non-blank cached header JSON gives Success straight away. getPreLoginDetails also skips
     * the network fetch in that case, so this state then stays as it is.
     */
    internal val _headerImageUiState = MutableStateFlow<PreLoginHeaderImageUiState>(
        getCachedHeaderJson()?.takeIf { it.isNotBlank() }?.let { PreLoginHeaderImageUiState.Success(it) }
            ?: PreLoginHeaderImageUiState.Loading
    )
    val headerImageUiState = _headerImageUiState.asStateFlow()

    /**
     * handleAction posts every action that was not taken as a login deep link here.
     */
    private val _onAction = SingleLiveEvent<AppAction>()
    val onAction = _onAction.asLiveData()
    /**
     * Empty until the first successful alert update. An update that carries an error leaves the
     * old list in place.
     */
    private var messageAlerts: List<PreLoginAlert> = emptyList()

    init {
        // Runs once per ViewModel instance, before any data is requested.
        tracker.trackView()
    }

    /**
     * The refetch runs in the same coroutine after the dismiss call returns, so it only starts
     * once the dismissal has completed.
     */
    private fun dismissAlert(alert: PreLoginAlert) {
        viewModelScope.launch {
            dismissAlertUseCase(alert)
            getPreLoginAlerts()
        }
    }

    internal fun getCachedHeaderJson(): String? = cacheProvider.preLoginHeaderJson

    /**
     * Each emission replaces the header state. A failure shows Error even if an earlier emission
     * had succeeded.
     */
    internal fun getHeaderJson(jsonUrl: String) {
        viewModelScope.launch {
            getPreLoginHeaderJsonUseCase(jsonUrl).collect { result ->
                when (result) {
                    is TaskResult.Success -> {
                        _headerImageUiState.value = PreLoginHeaderImageUiState.Success(result.item)
                    }

                    is TaskResult.Failure -> {
                        _headerImageUiState.value = PreLoginHeaderImageUiState.Error(result.error)
                    }
                }
            }
        }
    }

    private fun getPreLoginAlerts() {
        viewModelScope.launch {
            // The current list goes in and the returned list is applied with no error, so after a
            // dismissal the carousel always ends in Success.
            val result = getPreLoginAlertsUseCase.invoke(messageAlerts)
            updateMessageAlertsSection(PreLoginMessages(messageAlerts = result, error = null))
        }
    }

    /**
     * Origin FORCED_LOGOUT is sent to the details use case when the refresh handler reports the
     * pre-login force-refresh flag. Otherwise the origin is null.
     */
    private fun getPreLoginOrigin(): PreLoginOrigin? {
        return if (refreshHandler.popRefreshFlag(PreLoginRefreshType.PRE_LOGIN_WITH_FORCE_REFRESH)) {
            PreLoginOrigin.FORCED_LOGOUT
        } else {
            null
        }
    }

    private fun getQuickActionTitle() = resourceHelper.getString(R.string.quick_action_component_title)

    /**
     * Example: a WEB_LINK whose resolved URL requires authentication is stored as the current deep
     * link, its tracking event is sent, login starts and the method returns true. A non-WEB_LINK
     * type, a null or blank URL, or a URI that needs no authentication returns false, and
     * handleAction then posts the action instead.
     */
    private fun handleActionAsDeeplink(action: Action): Boolean {
        var actionConsumed = false
        if (action.type == ActionType.WEB_LINK) {
            action.link?.getUrl(getFeatureStatus.getFeatureStatus())
                ?.takeIf { it.isNotBlank() }
                ?.toUri()
                ?.takeIf { deeplinkManager.requiresAuthentication(it) }
                ?.let { uri ->
                    deeplinkManager.setCurrentDeepLink(uri, isFromNotification = false)

                    // track the link action with the action's own tracking event
                    action.tracking?.let { analytics.track(it) }
                    actionConsumed = true
                    requestLogin()
                }
        }
        return actionConsumed
    }

    /**
     * The failure is passed whole to both the navigator and the tracker so they can inspect the
     * CiamLoginError.
     */
    private fun handleCiamLoginFailure(loginResult: TaskResult.Failure<Boolean, CiamLoginError>) {
        navigator.navigateOnCiamLoginFailure(loginResult)
        tracker.trackLoginFailed(loginResult)
    }

    /**
     * On success the item is the easy-login-setup-pending flag, which drives navigation and
     * tracking.
     */
    private fun handleCiamLoginResult(loginResult: TaskResult<Boolean, CiamLoginError>) {
        when (loginResult) {
            is TaskResult.Success -> handleCiamLoginSuccess(loginResult.item)
            is TaskResult.Failure -> handleCiamLoginFailure(loginResult)
        }
    }

    private fun handleCiamLoginSuccess(isEasyLoginSetupPending: Boolean) {
        navigator.navigateOnCiamLoginSuccess(isEasyLoginSetupPending)
        tracker.trackLoginWithPasswordSuccess(isEasyLoginSetupPending)
        // Makes the saved first name show on later pre-login screens (see the userName state
        // initializer).
        appSettings.setShowCachedUserNameOnPreLogin(true)
    }

    /**
     * Greeting, user name and header image are left as they are, so during a refresh they keep
     * their previous values.
     */
    private fun showLoading() {
        _uiState.value = PreLoginUiState.Loading
        _quickActionUiState.value = QuickActionUiState.Loading(getQuickActionTitle())
        _alertCarouselUiState.value = AlertCarouselUiState.Loading
    }

    /**
     * An error takes priority: the carousel shows Error and messageAlerts is not replaced. Only
     * the error-free path stores the list that click lookups use.
     */
    internal fun updateMessageAlertsSection(messages: PreLoginMessages) {
        messages.error?.let {
            _alertCarouselUiState.value = AlertCarouselUiState.Error(CommonError(it.title, it.message))
        } ?: run {
            messageAlerts = messages.messageAlerts
            _alertCarouselUiState.value = AlertCarouselUiState.Success(messageAlerts.map { it.toUiAlert() })
        }
    }

    /**
     * On error the title argument is null. Otherwise each domain item maps one-to-one to a Default
     * UI item under the resource title.
     */
    internal fun updateQuickActionSection(quickAction: QuickAction) {
        quickAction.error?.let {
            _quickActionUiState.value =
                QuickActionUiState.Error(null, CommonError(it.title, it.message))
        } ?: run {
            _quickActionUiState.value = QuickActionUiState.Success(
                sectionTitle = getQuickActionTitle(),
                quickActions = quickAction.quickActionItems.map {
                    UiQuickActionItem.Default(icon = it.icon, label = it.label, action = it.action)
                }
            )
        }
    }

    fun alertsCarouselClickHandler(alert: UiAlert, button: UiAlert.Button) {
        // A clicked alert whose id is no longer in messageAlerts is ignored.
        val preLoginAlert = messageAlerts.find { it.id == alert.id } ?: return
        // Dismiss removes the alert. Any other button runs the first action on the alert whose
        // display type matches the button's; if none matches, nothing happens.
        when (button) {
            UiAlert.Button.Dismiss -> dismissAlert(preLoginAlert)
            else -> preLoginAlert.actions
                .firstOrNull { it.actionDisplayType == button.actionDisplayType() }
                ?.let { handleAction(it) }
        }
    }

    /**
     * The page, quick actions and alerts flip back to Loading before the request, and each
     * emission of the use case flow then updates them.
     */
    fun getPreLoginDetails() {
        showLoading()
        viewModelScope.launch {
            getPreLoginDetailsUseCase(getPreLoginOrigin()).collect { result ->
                when (result) {
                    is TaskResult.Success -> {
                        _uiState.value = PreLoginUiState.Success
                        _greetingState.value = result.item.header.greeting
                        updateQuickActionSection(result.item.quickAction)
                        // Fetch the header image only when none is cached.
                        val headerJson = getCachedHeaderJson()
                        if (headerJson.isNullOrBlank()) {
                            getHeaderJson(result.item.header.imageUrl)
                        }
                        updateMessageAlertsSection(result.item.messages)
                    }

                    is TaskResult.Failure -> {
                        // Only the page state changes on failure. The quick action and alert
                        // sections stay in Loading.
                        _uiState.value = PreLoginUiState.Error(result.error)
                    }
                }
            }
        }
    }

    /**
     * The deep-link check runs first, so a web link that needs login is never posted to onAction.
     */
    fun handleAction(action: Action) {
        if (handleActionAsDeeplink(action))
            // Action handled as a deeplink that requires login.
            return

        _onAction.value = AppAction(action = action)
    }

    /**
     * Refresh and retry both do a full reload through the same path.
     */
    fun onRefresh() {
        getPreLoginDetails()
    }

    fun onTryAgain() {
        getPreLoginDetails()
    }

    /**
     * The result is handled inside the coroutine, but the press is tracked immediately after
     * launching it, usually before login finishes. handleActionAsDeeplink also comes through here,
     * so deep-link logins are tracked as presses too.
     */
    fun requestLogin() {
        viewModelScope.launch {
            val loginResult = showSpinnerWhile { loginUseCase.login() }
            handleCiamLoginResult(loginResult)
        }
        tracker.trackOnLoginPressed()
    }

    /**
     * OKTA runs registration and reuses the login result handling. SALESFORCE opens the link from
     * the use case, if one is returned, behind the spinner. Any other provider does nothing, but
     * the register press is still tracked.
     */
    fun requestRegistration(linkHandler: LinkHandler) {
        viewModelScope.launch {
            when (getOathProviderUseCase.invoke()) {
                OAuthProvider.OKTA -> {
                    val registrationResult = showSpinnerWhile { registerUseCase.register() }
                    handleCiamLoginResult(registrationResult)
                }

                OAuthProvider.SALESFORCE -> {
                    getRegisterLinkUseCase.invoke()?.let { link ->
                        showSpinnerWhile { linkHandler.open(link) }
                    }
                }

                else -> {}
            }
        }

        tracker.trackOnRegisterPressed()
    }
}
