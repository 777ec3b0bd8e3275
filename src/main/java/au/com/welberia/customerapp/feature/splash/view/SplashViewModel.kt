/*
 * Runs the splash screen's startup checks and publishes the outcome as a SplashState that the view
 * observes. The view calls initialise with the launching Intent, which stores it and starts
 * fetchData. That coroutine checks for a rooted device, loads and validates the application
 * status, then fetches links and messenger details, stopping at the first failure or upgrade
 * requirement. Only when every step passes does handleAppReadyState configure auth, pass the
 * intent to push and deep link handling, and pick Deeplink, ShowOnboarding or Ready. Error
 * tracking reads the current Failed state back, so retries and resumes report the last error
 * shown.
 */
package au.com.welberia.customerapp.feature.splash.view

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.auth.AuthConfigurator
import au.com.welberia.customerapp.common.automation.annotations.testsuites.DeeplinkSuite
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfig
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.common.pushnotifications.PushNotificationManager
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.view.navigation.step.StepNavigator
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.feature.deeplink.common.domain.DeepLinkManager
import au.com.welberia.customerapp.feature.login.ciamauth.data.GenericServiceErrorHandler
import au.com.welberia.customerapp.feature.splash.domain.ApplicationValidationResult
import au.com.welberia.customerapp.feature.splash.domain.GetApplicationLinksUseCase
import au.com.welberia.customerapp.feature.splash.domain.GetApplicationStatusUseCase
import au.com.welberia.customerapp.feature.splash.domain.GetFacebookMessengerDetailsUseCase
import au.com.welberia.customerapp.feature.splash.domain.IsRootedDeviceUseCase
import au.com.welberia.customerapp.feature.splash.domain.ValidateApplicationStatusUseCase
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import au.com.welberia.customerapp.util.accessibility.DeviceFeatureManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.state.R

@DeeplinkSuite
class SplashViewModel(
    private val iagApplication: IAGApplication,
    private val getApplicationStatus: GetApplicationStatusUseCase,
    private val validateApplicationStatus: ValidateApplicationStatusUseCase,
    private val getApplicationLinks: GetApplicationLinksUseCase,
    private val getFacebookMessengerDetails: GetFacebookMessengerDetailsUseCase,
    private val isRootedDeviceUseCase: IsRootedDeviceUseCase,
    private val environmentConfigHelper: EnvironmentConfigHelper,
    private val deviceFeatureManager: DeviceFeatureManager,
    private val pushNotificationManager: PushNotificationManager,
    private val deepLinkManager: DeepLinkManager,
    private val tracker: CommonTracker,
    private val genericServiceErrorHandler: GenericServiceErrorHandler,
    private val stepNavigator: StepNavigator,
    private val authConfigurator: AuthConfigurator,
) : ViewModel() {

    /**
     * Written with value, which LiveData only allows on the main thread; fetchData's coroutine
     * runs in viewModelScope, whose dispatcher is the main one.
     */
    private val _uiState: MutableLiveData<SplashState> = MutableLiveData()
    val uiState: LiveData<SplashState> = _uiState.asLiveData()

    private val _environmentMessage = SingleLiveEvent<String>()
    val environmentMessage: LiveData<String> = _environmentMessage.asLiveData()

    /**
     * Must be set by initialise before fetchData's coroutine reaches handleAppReadyState, or
     * reading this lateinit throws.
     */
    private lateinit var intent: Intent
    /**
     * Holds the most recent fetchData coroutine so that onCleared can cancel it.
     */
    private var initialiseJob: Job? = null

    /**
     * The intent is stored first because the coroutine started by fetchData reads it once all
     * checks pass.
     */
    fun initialise(intent: Intent) {
        this.intent = intent
        showAppEnvironment()
        fetchData()
    }

    override fun onCleared() {
        super.onCleared()

        initialiseJob?.cancel()
    }

    /**
     * Tracking runs before fetchData because fetchData replaces the Failed state with
     * Initializing, after which the retry could not be linked to its error.
     */
    fun onRetry() {
        trackErrorRetryEvent()
        fetchData()
    }

    /**
     * Sends the error view event again on every resume while a Failed state is current, and does
     * nothing otherwise.
     */
    fun onViewResume() {
        trackErrorViewIfRequired()
    }

    private fun fetchData() {
        // Set synchronously before the launch, so observers see the loading state at once.
        _uiState.value = SplashState.Initializing

        initialiseJob = viewModelScope.launch {
            // A failed root check yields null, which is treated as not rooted; only an explicit
            // true stops startup.
            val isRooted = isRootedDeviceUseCase.invoke().itemOrNull()

            // if device is rooted, display the warning screen.
            if (isRooted == true) {
                _uiState.value = SplashState.RootedDevice
                return@launch
            }

            val appStatusResult = getApplicationStatus.invoke()

            // The error is checked before the item, so a result with neither falls through to the
            // GenericException below.
            val exception = appStatusResult.errorOrNull()
            if (exception != null) {
                setErrorState(exception)
                return@launch
            }

            val appStatus = appStatusResult.itemOrNull()
            if (appStatus == null) {
                setErrorState(AppException.GenericException())
                return@launch
            }

            // Only UPGRADE diverts; any other validation result lets startup continue.
            if (validateApplicationStatus(appStatus) == ApplicationValidationResult.UPGRADE) {
                _uiState.value = SplashState.ShowUpgrade
                return@launch
            }

            val appLinkResult = getApplicationLinks()

            // Only the error matters here; the links item itself is not read in this method.
            appLinkResult.errorOrNull()?.let {
                setErrorState(it)
                return@launch
            }

            val fbMessageResult = getFacebookMessengerDetails()

            fbMessageResult.errorOrNull()?.let {
                setErrorState(it)
                return@launch
            }

            // Must run before handleAppReadyState, because updateSplashState asks stepNavigator
            // how many items it will show.
            stepNavigator.initialize()

            handleAppReadyState(intent)
        }
    }

    /**
     * The deep link is stored from intent.data before updateSplashState asks whether one is
     * pending.
     */
    private fun handleAppReadyState(intent: Intent) {
        authConfigurator.configureAuthSdk()
        deviceFeatureManager.trackFeatures()
        pushNotificationManager.handleIntent(intent)
        deepLinkManager.setCurrentDeepLink(intent.data)
        updateSplashState()
    }

    /**
     * The state is set before tracking because trackErrorViewIfRequired reads it back.
     */
    private fun setErrorState(exception: AppException) {
        _uiState.value = SplashState.Failed(exception)
        trackErrorViewIfRequired()
    }

    private fun shouldShowOnboarding(): Boolean {
        // For example, one item gives false and the splash goes to Ready, while two or more give
        // ShowOnboarding.
        return stepNavigator.numberOfItemsToBeShown() > 1
    }

    fun handleDeeplink(navController: NavController) {
        deepLinkManager.handleDeepLink(navController)
    }

    private fun showAppEnvironment() {
        // Intentionally left empty.
    }

    /**
     * Formats the environment name into the splash string resource; postValue lets this be called
     * from any thread.
     */
    private fun showEnvironmentToastMessage(environmentConfig: EnvironmentConfig) {
        val message = iagApplication.getString(
            R.string.splash_environment_message,
            environmentConfig.environment
        )
        _environmentMessage.postValue(message)
    }

    /**
     * Does nothing for exceptions flagged as handled globally. UnknownApiException maps to
     * UNKNOWN_ERROR with shouldShowContactUs true, and every other exception maps to
     * APP_INIT_ERROR with false.
     */
    fun showError(appException: AppException) {
        if (!appException.isHandledViaGlobalErrorHandler) {
            val (errorPageType, forceReload) =
                if (appException is AppException.UnknownApiException) {
                    Pair(ServiceErrorType.UNKNOWN_ERROR, true)
                } else {
                    Pair(ServiceErrorType.APP_INIT_ERROR, false)
                }
            genericServiceErrorHandler.handleServiceError(
                serviceErrorType = errorPageType,
                shouldShowContactUs = forceReload
            )
        }
    }

    /**
     * Tracks only when the current state is Failed, passing its exception through
     * onHandledViewException. Network and timeout errors get their own events, and anything else
     * is reported as a service error.
     */
    private fun trackErrorRetryEvent() {
        (_uiState.value as? SplashState.Failed)
            ?.exception?.onHandledViewException { appException ->
                when (appException) {
                    is AppException.NetworkException ->
                        tracker.trackEvent(EventName.ERROR_NO_INTERNET_CONNECTION_TRY_AGAIN)
                    is AppException.TimeoutException ->
                        tracker.trackEvent(EventName.ERROR_TIMEOUT_OK)
                    else ->
                        tracker.trackEvent(EventName.ERROR_SERVICE_OK)
                }
            }
    }

    /**
     * Mirrors trackErrorRetryEvent, but records views instead of events, with the same three-way
     * mapping.
     */
    private fun trackErrorViewIfRequired() {
        (_uiState.value as? SplashState.Failed)
            ?.exception?.onHandledViewException { appException ->
                when (appException) {
                    is AppException.NetworkException ->
                        tracker.trackView(ViewName.ERROR_NO_INTERNET_CONNECTION)
                    is AppException.TimeoutException ->
                        tracker.trackView(ViewName.ERROR_TIMEOUT)
                    else ->
                        tracker.trackView(ViewName.ERROR_SERVICE)
                }
            }
    }

    private fun updateSplashState() {
        // Deeplink wins only for a pending link that needs no auth. For example, a pending link
        // that requires auth, with three onboarding items, gives ShowOnboarding.
        _uiState.value = when {
            deepLinkManager.hasPendingDeepLink() && !deepLinkManager.pendingDeepLinkRequiresAuth() ->
                SplashState.Deeplink
            shouldShowOnboarding() -> SplashState.ShowOnboarding
            else -> SplashState.Ready
        }
    }
}
