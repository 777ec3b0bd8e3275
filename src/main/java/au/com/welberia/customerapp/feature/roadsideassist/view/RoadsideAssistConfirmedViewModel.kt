/*
 * Drives the roadside-assistance confirmation screen. When the view is created, it records a
 * screen view, shows Loading, then fetches the completed request details in viewModelScope and
 * publishes Success or Error through completedDetails. The other public functions turn user taps
 * into events on separate streams (detail action, tracker action, back to home, close), and the
 * screen observes and acts on them. Each stream is held privately as a mutable holder and exposed
 * only through its public counterpart, so only this class writes to it.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistResult
import au.com.welberia.customerapp.feature.roadsideassist.domain.usecase.GetCompletedRoadsideAssistDetailsUseCase
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

class RoadsideAssistConfirmedViewModel(
    private val getCompletedRoadsideAssistDetailsUseCase: GetCompletedRoadsideAssistDetailsUseCase,
    private val navigatorById: NavigatorById,
    private val tracker: CommonTracker
) : ViewModel() {

    private val _completedDetails = MutableLiveData<RoadsideAssistConfirmedState>()
    val completedDetails = _completedDetails.asLiveData()

    private val _completedDetailsAction = SingleLiveEvent<AppAction>()
    val completedDetailsAction = _completedDetailsAction.asLiveData()

    private val _backToHome = SingleLiveEvent<Boolean>()
    val backToHome = _backToHome.asLiveData()

    private val _closePopup = SingleLiveEvent<Boolean>()
    val closePopup = _closePopup.asLiveData()

    private val _goToTrackerAction = SingleLiveEvent<AppAction>()
    val goToTrackerAction = _goToTrackerAction.asLiveData()

    fun onViewCreated(
    ) {
        tracker.trackView(ViewName.ROADSIDE_ASSITANCE_REQUESTED)
        // This is set with value rather than postValue so that Loading is in place synchronously
        // before the coroutine starts. The results are posted later and arrive after it. This call
        // must run on the main thread.
        _completedDetails.value = RoadsideAssistConfirmedState.Loading
        viewModelScope.launch {
            when (val result = getCompletedRoadsideAssistDetailsUseCase()) {
                is TaskResult.Success -> handleShowCompletedDetails(result.item)
                is TaskResult.Failure -> handleFailure(result.error)
            }
        }
    }

    private fun handleFailure(appException: AppException) {
        // Error is posted only from inside this block. Whether a failure moves the screen out of
        // Loading depends on what onHandledViewException does with the exception.
        appException.onHandledViewException {
            _completedDetails.postValue(RoadsideAssistConfirmedState.Error)
        }
    }

    private fun handleShowCompletedDetails(response: RoadsideAssistResult) {
        _completedDetails.postValue(RoadsideAssistConfirmedState.Success(response))
    }

    fun onCompletedDetailsAction(action: Action) {
        // Wraps the raw action so observers receive it as an AppAction. Nothing is tracked here,
        // unlike the back-to-home path.
        _completedDetailsAction.postValue(AppAction(action))
    }

    fun onGoToTrackerAction(action: Action) {
        _goToTrackerAction.postValue(AppAction(action))
    }

    fun onBackToHomeSelected() {
        tracker.trackEvent(EventName.ROADSIDE_ASSISTANCE_BACK_TO_HOME)
        _backToHome.postValue(true)
    }

    fun onCloseButtonClicked() {
        _closePopup.postValue(true)
    }
}
