/*
 * Drives the hail alert details screen by fetching a notification and shared help details in two
 * concurrent coroutines, then merging them into one UI model once both have arrived. uiState
 * reports loading and errors, but success is reported only after the view signals that the HTML
 * content has loaded. Each fetch caches its result, so repeated calls and retries request only
 * what is still missing. The UI data is built at most once per view model, because later requests
 * return early once it exists.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailAlertDetails
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowChildViewModel
import au.com.welberia.customerapp.feature.rewards.base.FlowParentListener
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.GetHailAlertNotificationUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailAlertDetailsUseCase
import au.com.welberia.customerapp.feature.rewards.domain.features.hail.usecase.HailNotificationData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HailAlertDetailsViewModel(
    parentListener: Listener,
    private val application: Application,
    private val getHailAlertNotificationUseCase: GetHailAlertNotificationUseCase,
    private val hailAlertDetailsUseCase: HailAlertDetailsUseCase,
    private val commonTracker: CommonTracker
) : BaseFlowChildViewModel<HailAlertDetailsViewModel.Listener>(parentListener) {

    override val showParentToolbar: Boolean = true

    /**
     * Loading is set when fetching starts, Error comes from either fetch, and Success comes only
     * from onHailWebContentLoaded.
     */
    private val _uiState = MutableLiveData<RewardResult<Unit>>()
    val uiState = _uiState.asLiveData()

    private val _hailAlertDetailsUiData = MutableLiveData<HailAlertDetailsUiData>()
    val hailAlertDetailsUiData = _hailAlertDetailsUiData.asLiveData()

    /**
     * Assigned only after a non-empty id passes the check in getHailAlertDetailsData.
     */
    private lateinit var notificationId: String
    private var hailAlertDetails: HailAlertDetails? = null
    private var hailNotification: HailNotificationData? = null
    /**
     * Kept so that a fetch is not launched again while one is still running.
     */
    private var hailAlertDetailsJob: Job? = null
    private var hailNotificationJob: Job? = null

    /**
     * Title, description, update time and HTML come from the notification, while all help and
     * learn-more fields come from the shared details.
     */
    private fun generateHailAlertDetailsUiData(
        hailAlertDetails: HailAlertDetails,
        notificationData: HailNotificationData
    ): HailAlertDetailsUiData {
        return HailAlertDetailsUiData(
            alertTitle = notificationData.title,
            alertDescription = notificationData.description,
            lastUpdated = notificationData.lastUpdated,
            htmlData = generateStyledHtml(notificationData.html),
            helpTitle = hailAlertDetails.helpTitle,
            helpDescription = hailAlertDetails.helpDescription,
            helpCtaTitle = hailAlertDetails.helpCtaTitle,
            helpCtaIcon = hailAlertDetails.helpCtaIcon,
            helpFooterDescription = hailAlertDetails.helpFooterDescription,
            learnMore = hailAlertDetails.learnMore
        )
    }

    // Inserts the notification content into the bundled HTML template
    private fun generateStyledHtml(hailAlertContent: String): String {
        // The template asset is read on every call, use closes the reader, and replace swaps every
        // occurrence of the placeholder.
        return application.assets.open(HAIL_ALERT_TEMPLATE).bufferedReader().use {
            val htmlTemplate = it.readText()
            htmlTemplate.replace(HTML_CONTENT_PLACEHOLDER, hailAlertContent)
        }
    }

    private fun getHailAlertDetails() {
        // Skips when details are already cached or a fetch is still active; a finished or
        // never-started job allows a new launch.
        if (hailAlertDetails == null &&
            (hailAlertDetailsJob == null || hailAlertDetailsJob?.isActive?.not() == true)
        ) {
            hailAlertDetailsJob = viewModelScope.launch {
                // Results other than Success or Error are ignored here and leave uiState
                // unchanged.
                hailAlertDetailsUseCase.invoke().let { result ->
                    when (result) {
                        is RewardResult.Success -> {
                            hailAlertDetails = result.data
                            mergeNotificationData()
                        }
                        is RewardResult.Error -> _uiState.value = RewardResult.Error(result.exception)
                        else -> {}
                    }
                }
            }
        }
    }

    private fun getHailAlertNotification(notificationId: String) {
        if (hailNotification == null &&
            (hailNotificationJob == null || hailNotificationJob?.isActive?.not() == true)
        ) {
            hailNotificationJob = viewModelScope.launch {
                // Unlike the details fetch, any non-Success result becomes an error, and
                // UnknownApiException is used when no exception is carried.
                getHailAlertNotificationUseCase.invoke(notificationId).let { result ->
                    when (result) {
                        is RewardResult.Success -> {
                            hailNotification = result.data
                            mergeNotificationData()
                        }
                        else -> _uiState.value = RewardResult.Error(
                            (result as? RewardResult.Error)?.exception ?: ApiException.UnknownApiException()
                        )
                    }
                }
            }
        }
    }

    private fun mergeNotificationData() {
        // Runs after each successful fetch, so only the second arrival builds the UI data, in
        // whichever order the two complete. viewModelScope resumes both coroutines on the main
        // thread, which allows value to be set directly.
        if (hailAlertDetails != null && hailNotification != null) {
            _hailAlertDetailsUiData.value = generateHailAlertDetailsUiData(hailAlertDetails!!, hailNotification!!)
        }
    }

    fun dismissScreen() {
        parentListener.exitFlow()
    }

    fun getHailAlertDetailsData(notificationId: String?) {
        // A missing id yields NoRetryApiException, which onRetry turns into leaving the flow.
        if (notificationId.isNullOrEmpty()) {
            _uiState.value = RewardResult.Error(ApiException.NoRetryApiException())
            return
        }
        // Once UI data exists, repeat calls do nothing and leave uiState as it is.
        if (_hailAlertDetailsUiData.value != null) return
        this.notificationId = notificationId
        _uiState.value = RewardResult.Loading()
        // Both fetches start together and neither waits for the other.
        getHailAlertNotification(notificationId)
        getHailAlertDetails()
    }

    /**
     * Called by the view when the HTML has rendered, which ends the loading state.
     */
    fun onHailWebContentLoaded() {
        commonTracker.trackView(RewardsViewName.REWARDS_HAIL_WARNING_DETAILS)
        _uiState.value = RewardResult.Success(Unit)
    }

    fun onHelpCtaSelected() {
        commonTracker.trackEvent(RewardsEventName.REWARDS_HAIL_WARNING_DETAILS_CLAIM)
    }

    /**
     * Does nothing unless the current state is an error. Any other error can only follow a fetch
     * started after notificationId was set, so the lateinit read is initialised.
     */
    fun onRetry() {
        (_uiState.value as? RewardResult.Error)?.exception?.let { exception ->
            when (exception) {
                is ApiException.NoRetryApiException -> {
                    parentListener.exitFlow()
                }
                else -> getHailAlertDetailsData(notificationId)
            }
        }
    }

    interface Listener : FlowParentListener

    companion object {
        /**
         * The asset file holding the HTML wrapper, and the token in it that is replaced with the
         * notification HTML.
         */
        private const val HAIL_ALERT_TEMPLATE = "hailalert.html"
        private const val HTML_CONTENT_PLACEHOLDER = "{{content}}"
    }
}
