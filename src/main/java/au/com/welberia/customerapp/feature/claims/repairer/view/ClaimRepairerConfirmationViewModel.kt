package au.com.welberia.customerapp.feature.claims.repairer.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionParameterName
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.ClearConfirmationDataCacheUseCase
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.GetConfirmationDataCacheUseCase
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * ViewModel for the repairer confirmation screen
 *
 * Loads cached confirmation data and handles screen actions including:
 * - Navigation (back, close)
 * - Actions triggered from the UI
 */
class ClaimRepairerConfirmationViewModel(
    private val getConfirmationDataCacheUseCase: GetConfirmationDataCacheUseCase,
    private val clearConfirmationDataCacheUseCase: ClearConfirmationDataCacheUseCase,
    private val tracker: CommonTracker
) : ViewModel() {

    /**
     * Starts as Loading so observers have a state before onViewCreated runs.
     */
    private val _screenState = MutableLiveData<ClaimRepairerConfirmationState>(ClaimRepairerConfirmationState.Loading)
    val screenState = _screenState.asLiveData()

    /**
     * Called when the view is created.
     * Loads the cached confirmation data.
     */
    fun onViewCreated() = viewModelScope.launch {
        // Each call resets to Loading first, so a recreated view shows loading again while the
        // cache is re-read.
        _screenState.value = ClaimRepairerConfirmationState.Loading
        when (val result = getConfirmationDataCacheUseCase()) {
            is TaskResult.Success -> {
                _screenState.value = ClaimRepairerConfirmationState.DynamicDataLoaded(result.item)
            }
            is TaskResult.Failure -> {
                // A failed cache read becomes an Error state carrying the failure's error.
                _screenState.value = ClaimRepairerConfirmationState.Error(result.error)
            }
        }
    }

    /**
     * Handles actions from the UI.
     * @param appAction The action containing the action details.
     */
    fun onAction(appAction: AppAction) {
        // Every action is tracked before the state changes, including ones that end up closing the
        // flow.
        tracker.trackAction(appAction.action)

        // Check if this is an app link that should close the current screen
        if (appAction.action.type == ActionType.APP_LINK && appAction.action.shouldCloseCurrent()) {
            // A closing app link emits OnCloseFlow instead of OnAction, so the UI never receives
            // the action itself in this case.
            _screenState.value = ClaimRepairerConfirmationState.OnCloseFlow
        } else {
            _screenState.value = ClaimRepairerConfirmationState.OnAction(appAction)
        }
    }

    /**
     * Checks if the action should close the current screen.
     */
    private fun Action.shouldCloseCurrent(): Boolean {
        // Only the exact string "true" closes the screen. A null configuration, a missing
        // parameter or any other value such as "TRUE" yields false.
        return configuration?.getParameterOrNull(ActionParameterName.ON_ACTION_CLOSE_CURRENT_SCREEN) == "true"
    }

    fun onBackPressed() {
        _screenState.value = ClaimRepairerConfirmationState.OnBackPressed
    }

    fun onClosePressed() {
        _screenState.value = ClaimRepairerConfirmationState.OnCloseFlow
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onCleared() {
        super.onCleared()
        GlobalScope.launch(Dispatchers.Main.immediate) {
            clearConfirmationDataCacheUseCase()
        }
    }
}
