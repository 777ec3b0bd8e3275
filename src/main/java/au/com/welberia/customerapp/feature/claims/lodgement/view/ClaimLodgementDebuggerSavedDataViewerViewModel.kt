/*
 * Loads a policy's saved claim lodgement data and turns it into storage viewer state for the
 * fragment. onViewCreated runs the use case in viewModelScope. It posts Empty for an empty result,
 * and otherwise posts Success with the data keyed by screen.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.feature.claims.lodgement.domain.usecase.GetClaimLodgementSavedDataUseCase
import kotlinx.coroutines.launch

class ClaimLodgementDebuggerSavedDataViewerViewModel(
    private val getClaimLodgementSavedDataUseCase: GetClaimLodgementSavedDataUseCase
) : ViewModel() {

    private val _claimLodgementSavedData =
        MutableLiveData<ClaimLodgementDebuggerStorageViewerState>()

    val claimLodgementSavedData = _claimLodgementSavedData.asLiveData()

    fun onViewCreated(policyId: String) {
        viewModelScope.launch {
            // A missing item posts nothing, and Loading is never posted here, so the
            // screen only changes when an item is returned.
            getClaimLodgementSavedDataUseCase(policyId).itemOrNull()?.let {
                if (it.isEmpty()) {
                    _claimLodgementSavedData.postValue(ClaimLodgementDebuggerStorageViewerState.Empty)
                    // return@let skips the Success post, so an empty result gives only the Empty
                    // state.
                    return@let
                }
                _claimLodgementSavedData.postValue(
                    ClaimLodgementDebuggerStorageViewerState.Success(
                        claimLodgementData = it.map { (screenKey, fields) -> screenKey to fields }.toMap()
                    )
                )
            }
        }
    }
}
