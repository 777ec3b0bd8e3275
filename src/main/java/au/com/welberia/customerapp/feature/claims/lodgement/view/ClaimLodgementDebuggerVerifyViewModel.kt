/*
 * Fetches one claim-lodgement step for verification and exposes it to the fragment as state
 * LiveData. onVerifyRequested sets Loading at once, then calls the use case in viewModelScope. It
 * maps the use case's TaskResult to Success or Error. A separate SingleLiveEvent tells the view to
 * open the how-to-use dialog.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStep
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStepRequest
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.GetClaimLodgementStepUseCase
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

class ClaimLodgementDebuggerVerifyViewModel(
        private val getClaimLodgementStepUseCase: GetClaimLodgementStepUseCase
) : ViewModel() {

    /**
     * The same name is sent as both the current and the next screen in each request.
     */
    private val verifyScreenName = "claim-verification"
    private val _claimLodgementResult = MutableLiveData<ClaimLodgementDebuggerVerifyViewerState>()
    val claimLodgementResult: LiveData<ClaimLodgementDebuggerVerifyViewerState> = _claimLodgementResult.asLiveData()
    private val _howToUseLink = SingleLiveEvent<Unit>()
    val howToUseLink: LiveData<Unit> = _howToUseLink.asLiveData()

    private fun handleSuccess(claimLodgementStep: ClaimLodgementStep) {
        _claimLodgementResult.value = ClaimLodgementDebuggerVerifyViewerState.Success(claimLodgementStep)
    }

    private fun handleFailure(error: AppException) {
        // The AppException is dropped, so the view only learns that an error happened, not why.
        _claimLodgementResult.value = ClaimLodgementDebuggerVerifyViewerState.Error
    }

    fun onVerifyRequested(policyId: String, assetId: String){
        // Loading is set synchronously before the coroutine starts, so the spinner appears before
        // the request is made. Each tap launches its own request.
        _claimLodgementResult.value = ClaimLodgementDebuggerVerifyViewerState.Loading
        viewModelScope.launch {
            val request = ClaimLodgementStepRequest(nextScreen = verifyScreenName, currentScreen = verifyScreenName, policyId = policyId, asset = assetId)
            when(val result = getClaimLodgementStepUseCase(request)) {
                is TaskResult.Success -> handleSuccess(result.item)
                is TaskResult.Failure -> handleFailure(result.error)
            }
        }
    }

    /**
     * postValue can be called from any thread, and the value is delivered on the main thread
     * later.
     */
    fun onShowHowToUse() = _howToUseLink.postValue(Unit)

}
