/*
 * Loads dynamic content for a URL screen and exposes it, plus one-shot UI events, to the screen's
 * view. fetchContent posts a loading state and then either success or error into
 * dynamicDataLiveData. The exception is a successful result carrying actionOnError, which is sent
 * to navigateToErrorScreen instead. onViewCreated turns a navigation button type into exactly one
 * of four button events. onFragmentStarted fetches again only when RefreshHandler's popRefreshFlag
 * reports the DYNAMIC_DATA_URL flag. Tracking of actions and shown data is delegated to
 * DynamicDataTracker.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.view.AppRefreshType
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.feature.dynamicdata.domain.usecase.GetDynamicDataUseCase
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

class DynamicDataUrlViewModel(
    private val useCase: GetDynamicDataUseCase,
    private val refreshHandler: RefreshHandler,
    private val trackingHandler: DynamicDataTracker
) : ViewModel() {

    /**
     * Carries the loading, success and error states of the latest fetch for the URL passed to
     * fetchContent.
     */
    private val _dynamicDataLiveData = MutableLiveData<Resource<DynamicData>>()
    val dynamicDataLiveData = _dynamicDataLiveData.asLiveData()

    // Navigation buttons handling
    private val _shouldShowBackButton = SingleLiveEvent<Boolean>()
    /**
     * Each button event is only ever posted with true, and only by onViewCreated, so observers
     * react to the event's arrival rather than to its value.
     */
    val shouldShowBackButton = _shouldShowBackButton.asLiveData()
    private val _shouldShowCloseBackButton = SingleLiveEvent<Boolean>()
    val shouldShowCloseBackButton = _shouldShowCloseBackButton.asLiveData()
    private val _shouldShowBothBackAndCloseButtons = SingleLiveEvent<Boolean>()
    val shouldShowBothBackAndCloseButtons = _shouldShowBothBackAndCloseButtons.asLiveData()
    private val _shouldHideNavigationButtons = SingleLiveEvent<Boolean>()
    val shouldHideNavigationButtons = _shouldHideNavigationButtons.asLiveData()

    // Error handling
    private val _navigateToErrorScreen = SingleLiveEvent<Action>()
    /**
     * Carries the error action taken from an otherwise successful payload.
     */
    val navigateToErrorScreen = _navigateToErrorScreen.asLiveData()

    fun fetchContent(url: String) {
        viewModelScope.launch {
            // Loading is posted before the request so observers can show progress while
            // getDynamicData suspends.
            _dynamicDataLiveData.postValue(Resource.loading())
            when (val result = useCase.getDynamicData(url)) {
                is TaskResult.Success -> {
                    // A successful fetch with actionOnError is handled as an error screen.
                    // dynamicDataLiveData is not updated in that case, so its last posted state
                    // stays loading.
                    val errorAction = result.item.actionOnError
                    if (errorAction != null) {
                        _navigateToErrorScreen.postValue(errorAction)
                    } else {
                        _dynamicDataLiveData.postValue(Resource.success(result.item))
                    }
                }
                is TaskResult.Failure -> {
                    // A failure keeps the error and supplies no data.
                    _dynamicDataLiveData.postValue(Resource.error(result.error, null))
                }
            }
        }
    }

    /**
     * Only records tracking and does not navigate. Any tracking object is recorded first; then,
     * for CALL actions only, the local phone number is tracked if both contacts and
     * localPhoneNumber are non-null.
     */
    fun handleAction(action: Action) {
        action.tracking?.let { trackingHandler.trackTrackingObject(it) }
        if (action.type == ActionType.CALL) {
            action.contacts?.localPhoneNumber?.let { trackingHandler.trackPhoneContact(it) }
        }
    }

    fun onFragmentStarted(url: String) {
        // When popRefreshFlag returns false, starting the screen does not fetch anything, so the
        // first load has to come from a direct fetchContent call.
        if (refreshHandler.popRefreshFlag(AppRefreshType.DYNAMIC_DATA_URL)) {
            fetchContent(url)
        }
    }

    /**
     * When view is created, it check for button configuration
     * In some cases we don't need a back or close/in buttons
     */
    fun onViewCreated(navigationButtonType: DynamicDataNavigationButtonType) {
        // The when covers every DynamicDataNavigationButtonType value, so adding a new value means
        // adding an event here.
        when (navigationButtonType) {
            DynamicDataNavigationButtonType.BACK ->
                _shouldShowBackButton.postValue(true)
            DynamicDataNavigationButtonType.CLOSE ->
                _shouldShowCloseBackButton.postValue(true)
            DynamicDataNavigationButtonType.BACK_WITH_CLOSE ->
                _shouldShowBothBackAndCloseButtons.postValue(true)
            DynamicDataNavigationButtonType.NONE ->
                _shouldHideNavigationButtons.postValue(true)
        }
    }

    fun onViewShown(dynamicData: DynamicData?) {
        // A null payload or a payload without tracking records nothing.
        dynamicData?.tracking?.let { trackingHandler.trackTrackingObject(it) }
    }

    fun setRefreshFlags(appAction: AppAction) {
        // Passes the action, a fixed action id string and three refresh types. Which flags are
        // actually set or cleared is decided inside RefreshHandler.
        refreshHandler.setOrClearRefreshFlagsForActionByRefreshOnReturnAndActionId(
            appAction,
            "policy-details-view-renewal-make-changes-online",
            AppRefreshType.DYNAMIC_DATA_URL,
            PolicyRefreshType.REVIEW_RENEWALS,
            PolicyRefreshType.POLICY_DETAILS
        )
    }
}
