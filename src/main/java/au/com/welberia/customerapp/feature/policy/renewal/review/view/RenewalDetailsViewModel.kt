/*
 * Loads renewal details for one policy and exposes the outcome as a LiveData screen state. The
 * fragment calls onViewCreated, which fetches only while the state is still Loading, and
 * onFragmentStarted, which fetches again only when the REVIEW_RENEWALS refresh flag is set. Each
 * fetch runs the use case in viewModelScope. On success it records display tracking and posts
 * Loaded, and on failure it posts Error.
 */
package au.com.welberia.customerapp.feature.policy.renewal.review.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.feature.policy.renewal.review.domain.model.RenewalDetails
import au.com.welberia.customerapp.feature.policy.renewal.review.domain.usecase.GetRenewalDetailsUseCase
import kotlinx.coroutines.launch

class RenewalDetailsViewModel(
    private val getRenewalDetailsUseCase: GetRenewalDetailsUseCase,
    private val refreshHandler: RefreshHandler,
    private val tracker: CommonTracker
) : ViewModel() {

    /**
     * The state starts as Loading so that the first onViewCreated fetches; once Loaded or Error is
     * posted, a recreated view does not trigger another fetch.
     */
    private val _screenState = MutableLiveData<RenewalDetailsScreenState>(RenewalDetailsScreenState.Loading)
    val screenState = _screenState.asLiveData()

    fun onViewCreated(policyId : String?, changeNumber: String?, origin : RenewalDetailsOrigin?) {
        if(_screenState.value is RenewalDetailsScreenState.Loading) {
            getReviewRenewal(
                policyId = policyId,
                changeNumber = changeNumber,
                origin = origin
            )
        }
    }

    private fun getReviewRenewal(policyId : String?, changeNumber : String?, origin : RenewalDetailsOrigin?) {
        // A null or blank id goes to handleError without calling the use case.
        if(policyId.isNullOrBlank()) {
            handleError(AppException.GenericException())
            return
        }
        // postValue is used here and below, so observers see each change later on the main thread,
        // not at once.
        _screenState.postValue(RenewalDetailsScreenState.Loading)
        viewModelScope.launch {
            // A null origin is replaced by DEFAULT before the use case runs.
            when(val result = getRenewalDetailsUseCase(
                policyId = policyId,
                changeNumber = changeNumber,
                origin = origin ?: RenewalDetailsOrigin.DEFAULT
            )) {
                is TaskResult.Success -> {
                    // Tracking runs only on success and happens before the Loaded state is posted.
                    onViewTracking(result.item)
                    _screenState.postValue(RenewalDetailsScreenState.Loaded(result.item))
                }
                is TaskResult.Failure -> handleError(result.error)
            }
        }

    }

    private fun handleError(appException: AppException) {
        // The Error state is posted only from inside the onHandledViewException callback, using
        // the exception that callback hands back.
        appException.onHandledViewException { exception ->
            _screenState.postValue(RenewalDetailsScreenState.Error(exception))
        }
    }

    private fun onViewTracking(renewalDetails: RenewalDetails) {
        renewalDetails.displayTracking?.let {
            tracker.trackTracking(tracking = it)
        }
    }

    fun onFragmentStarted(policyId: String?, changeNumber: String?, origin: RenewalDetailsOrigin?) {
        // The flag is popped on every start; when it returns true, the fetch repeats even if data
        // is already loaded, and the screen first goes back to Loading.
        if(refreshHandler.popRefreshFlag(PolicyRefreshType.REVIEW_RENEWALS)) {
            getReviewRenewal(
                policyId = policyId,
                changeNumber = changeNumber,
                origin = origin
            )
        }
    }
}
