/*
 * Loads the details of one claim through the use case and publishes them as screen state on
 * claimDetails: Loading first, then Success or Error. Navigation actions go out on a separate
 * claimDetailsAction stream. The view calls onViewCreated to load and retryLoadClaims after an
 * error. onResume reloads only when the last action handled asked to refresh on return. When
 * details arrive without a tracker, their fallback action is emitted instead of a Success state,
 * or an Error if no fallback exists.
 */
package au.com.welberia.customerapp.feature.claims.details.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.domainmodels.claim.details.ClaimDetailTrackedItemStages
import au.com.welberia.customerapp.core.datamodels.domainmodels.claim.details.ClaimDetails
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.details.domain.usecase.GetClaimDetailsUseCase
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

import kotlinx.coroutines.launch

class ClaimDetailsViewModel(
    private val getClaimDetailsUseCase: GetClaimDetailsUseCase,
    private val tracker: CommonTracker
) : ViewModel() {

    private val _claimDetails = MutableLiveData<ClaimDetailsState>()
    /**
     * Set by every AppAction handled and cleared by onResume, so one flagged action causes at most
     * one reload.
     */
    private var shouldRefreshOnReturn = false
    val claimDetails: LiveData<ClaimDetailsState> = _claimDetails.asLiveData()

    private val _claimDetailsAction = SingleLiveEvent<AppAction>()
    val claimDetailsAction: LiveData<AppAction> = _claimDetailsAction.asLiveData()

    fun onAction(action: Action?) {
        // A null action is not ignored; it turns the screen into an error state.
        action?.let {
            onAction(AppAction(action))
        } ?: handleFailiure(
            AppException.UnknownApiException()
        )
    }

    fun onAction(appAction: AppAction) {
        // A null refresh_on_return counts as false, and each new action overwrites the flag, so an
        // unflagged action after a flagged one cancels the pending reload.
        shouldRefreshOnReturn = appAction.action.refresh_on_return == true
        when (appAction.action.configuration?.screenName) {
            // For contact-us the AppAction is rebuilt from only the action and its navOptions, so
            // any other arguments take AppAction's defaults.
            ActionScreenName.CONTACT_US -> _claimDetailsAction.postValue(
                AppAction(
                    appAction.action,
                    navOptions = appAction.navOptions
                )
            )
            else -> _claimDetailsAction.postValue(appAction)
        }
    }

    private fun handleFailiure(ex: AppException) {
        _claimDetails.postValue(ClaimDetailsState.Error(ex))
    }

    private fun handleSuccess(item: ClaimDetails) {
        // Without a tracker the screen state is left at Loading while the fallback action is
        // emitted.
        if (item.trackerAvailable) {
            _claimDetails.postValue(ClaimDetailsState.Success(item))
        } else {
            item.trackerUnavailableAction?.let { action ->
                _claimDetailsAction.postValue(AppAction(action))
            } ?: handleFailiure(
                AppException.UnknownApiException()
            )
        }
    }

    fun loadClaims(currentClaimNumber: String?) {
        // Loading is set synchronously through value, which LiveData allows only on the main
        // thread; the results below are posted.
        _claimDetails.value = ClaimDetailsState.Loading

        viewModelScope.launch {
            when (val result = getClaimDetailsUseCase.invoke(currentClaimNumber)) {
                is TaskResult.Success -> handleSuccess(result.item)
                is TaskResult.Failure -> handleFailiure(result.error)
            }
        }
    }

    fun onClaimDetailsShownSuccessfully(trackedItemStages: List<ClaimDetailTrackedItemStages>) {
        // Only the first stage's tracking is sent; an empty list or missing tracking sends
        // nothing.
        trackedItemStages.getOrNull(0)?.trackItemStage?.tracking?.let {
            tracker.trackTracking(it)
        }
    }

    fun onResume(currentClaimNumber: String?) {
        if (shouldRefreshOnReturn) {
            shouldRefreshOnReturn = false
            loadClaims(currentClaimNumber)
        }
    }

    fun onViewCreated(currentClaimNumber: String?) {
        loadClaims(currentClaimNumber)
    }

    fun retryLoadClaims(claimId: String?) {
        loadClaims(claimId)
    }
}
