/*
 * Loads the claim lodgement error log after the view is created and exposes it as read-only
 * LiveData of viewer state. onViewCreated runs the use case in viewModelScope, so the load is
 * cancelled if the ViewModel is cleared.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.GetClaimLodgementErrorLogUseCase
import kotlinx.coroutines.launch

class ClaimLodgementDebuggerErrorLogViewerViewModel(
    private val getClaimLodgementErrorLogUseCase: GetClaimLodgementErrorLogUseCase
) : ViewModel() {

    private val _claimLodgementErrorLog = MutableLiveData<ClaimLodgementDebuggerErrorLogViewerState>()
    val claimLodgementErrorLog = _claimLodgementErrorLog.asLiveData()

    fun onViewCreated() {
        viewModelScope.launch {
            // If itemOrNull gives null, nothing is posted, so observers keep their previous value
            // or none. Success is the only state ever posted here.
            getClaimLodgementErrorLogUseCase()
                .itemOrNull()?.let { errorLog ->
                    _claimLodgementErrorLog.postValue(ClaimLodgementDebuggerErrorLogViewerState.Success(errorLog))
                }
        }
    }
}
