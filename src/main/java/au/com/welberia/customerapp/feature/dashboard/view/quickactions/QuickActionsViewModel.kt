/*
 * Holds the quick-actions screen state, starting as Loading. On creation it collects the use case
 * flow, and each successful result with data replaces the state with a Success built from the
 * split action list. The click and close handlers change the state only while it is Success and
 * leave any other state unchanged. A clicked action stays in the state until
 * onActionItemClickConsumed clears it, so the UI should call that after handling the click so it
 * does not act on it again.
 */
package au.com.welberia.customerapp.feature.dashboard.view.quickactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetQuickActionsUseCase
import au.com.welberia.customerapp.service.tracking.ViewName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

public class QuickActionsViewModel(
    getQuickActionsUseCase: GetQuickActionsUseCase,
    private val tracker: CommonTracker,
) : ViewModel() {

    private val _quickActionState = MutableStateFlow<QuickActionsUiState<Action>>(QuickActionsUiState.Loading)
    public val quickActionsState: StateFlow<QuickActionsUiState<Action>> = _quickActionState.asStateFlow()

    init {
        // Failures and successes with null data are ignored, so the state stays Loading or keeps
        // the last good value. Collection runs in viewModelScope and ends when the ViewModel is
        // cleared.
        getQuickActionsUseCase().onEach { result ->
            if (result is Result.Success) {
                result.data?.let {
                    _quickActionState.value = it.quickActions.mapToUiQuickActionItems().mapToUiState()
                }
            }
        }.launchIn(viewModelScope)
    }

    public fun onActionItemClick(action: Action) {
        _quickActionState.update {
            if (it is QuickActionsUiState.Success) {
                it.copy(actionItemClicked = action)
            } else {
                it
            }
        }
    }

    public fun onActionItemClickConsumed() {
        _quickActionState.update {
            if (it is QuickActionsUiState.Success) {
                it.copy(actionItemClicked = null)
            } else {
                it
            }
        }
    }

    public fun onCloseClick() {
        _quickActionState.update {
            if (it is QuickActionsUiState.Success) {
                // Nothing in this class resets this flag once it is set.
                it.copy(isCloseClicked = true)
            } else {
                it
            }
        }
    }

    public fun onQuickActionsVisible() {
        // Only reports the view to analytics and does not touch the state.
        tracker.trackView(ViewName.DASHBOARD_QUICK_ACTIONS)
    }
}
