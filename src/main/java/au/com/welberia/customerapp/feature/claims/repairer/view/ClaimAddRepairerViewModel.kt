/*
 * Validates the manual add-repairer form and submits it for the claim given at construction. Every
 * outcome is reported as an AddRepairerScreenState value on a single LiveData that the view
 * observes. A valid submit sends a ClaimRepairerAddRequest through AddRepairerUseCase and, only if
 * that succeeds, stores the returned item with SetConfirmationDataCacheUseCase; a failure at
 * either step yields OnRepairerSubmittedError. Close and back actions only emit states, except the
 * confirmed close, which also starts clearing the claim repairers cache.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerAddRequest
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.AddRepairerUseCase
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.ClearClaimRepairersCacheUseCase
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.SetConfirmationDataCacheUseCase
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import kotlinx.coroutines.launch

class ClaimAddRepairerViewModel(
  private val claimNumber: String,
  private val addRepairerUseCase: AddRepairerUseCase,
  private val setConfirmationDataCacheUseCase: SetConfirmationDataCacheUseCase,
  private val clearClaimRepairersCacheUseCase: ClearClaimRepairersCacheUseCase,
  private val tracker: CommonTracker
) : ViewModel() {

  /**
   * Only the read-only screenState is exposed. Each handler overwrites the current value rather
   * than queueing states.
   */
  private val _screenState = MutableLiveData<AddRepairerScreenState>()
  val screenState = _screenState.asLiveData()

  fun onRepairerNameEntered(repairerName: String?) {
    if (!repairerName.isNullOrEmpty()) {
      _screenState.value = AddRepairerScreenState.OnRepairerNameValid
    } else {
      _screenState.value = AddRepairerScreenState.OnRepairerNameEmpty
    }
  }

  fun onRepairerAddressEntered(repairerName: String?) {
    if (!repairerName.isNullOrEmpty()) {
      _screenState.value = AddRepairerScreenState.OnRepairerAddressValid
    } else {
      _screenState.value = AddRepairerScreenState.OnRepairerAddressEmpty
    }
  }

  fun onSubmitRepairer(repairerName: String?, repairerAddress: String?) {
    // The submit event is tracked before validation, so taps with empty fields are counted too.
    tracker.trackEvent(EventName.CLAIMS_ALLOCATE_REPAIRER_ADD_REPAIRER_SUBMIT)
    if (!repairerName.isNullOrEmpty() && !repairerAddress.isNullOrEmpty()) {
      viewModelScope.launch {
        val addRepairerRequest = ClaimRepairerAddRequest(claimNumber, repairerName, repairerAddress)
        // OnSubmitRepairer is emitted before the add call suspends, so the view can show progress
        // until a success or error state replaces it.
        _screenState.value = AddRepairerScreenState.OnSubmitRepairer
        when (val repairerDetailsResult = addRepairerUseCase.invoke(addRepairerRequest)) {
          is TaskResult.Success -> {
            // Success is reported only after the confirmation data is cached. A cache failure
            // therefore surfaces as a submit error even though the add call itself succeeded.
            val cacheResult = setConfirmationDataCacheUseCase.invoke(repairerDetailsResult.item)
            when (cacheResult) {
              is TaskResult.Success -> {
                _screenState.value = AddRepairerScreenState.OnRepairerSubmittedSuccessfully
              }
              is TaskResult.Failure -> {
                _screenState.value = AddRepairerScreenState.OnRepairerSubmittedError(cacheResult.error)
              }
            }
          }
          is TaskResult.Failure -> {
            _screenState.value = AddRepairerScreenState.OnRepairerSubmittedError(repairerDetailsResult.error)
          }
        }
      }
    } else {
      handleEmptyFieldsState(repairerName, repairerAddress)
    }
  }

  fun onViewCreated() {
    tracker.trackView(ViewName.CLAIMS_ALLOCATE_REPAIRER_MANUAL_ADD_REPAIRER)
  }

  /**
   * clearAllocateCaches launches its own coroutine, so OnCloseAction(true) is emitted without
   * waiting for the cache clear to finish.
   */
  fun onConfirmClose() = viewModelScope.launch {
    clearAllocateCaches()
    _screenState.value = AddRepairerScreenState.OnCloseAction(true)
  }

  fun onClose() = viewModelScope.launch {
    _screenState.value = AddRepairerScreenState.OnCloseAction(false)
  }

  fun clearAllocateCaches() {
    viewModelScope.launch {
      clearClaimRepairersCacheUseCase.invoke()
    }
  }

  fun onBackPressed() {
    _screenState.value = AddRepairerScreenState.OnBackPressed
  }

  fun onBackToMapPressed() {
    tracker.trackEvent(EventName.CLAIMS_ALLOCATE_REPAIRER_BACK_TO_REPAIRER_MAP)
    onBackPressed()
  }

  private fun handleEmptyFieldsState(repairerName: String?, repairerAddress: String?) {
    val isNameEmpty = repairerName.isNullOrEmpty()
    val isAddressEmpty = repairerAddress.isNullOrEmpty()

    // No else branch is needed because this runs only when at least one field is empty. For
    // example, name "A" with address "" gives OnRepairerAddressEmpty.
    when {
      isNameEmpty && isAddressEmpty -> _screenState.value = AddRepairerScreenState.OnRepairerInputFieldsEmpty
      isNameEmpty -> _screenState.value = AddRepairerScreenState.OnRepairerNameEmpty
      isAddressEmpty -> _screenState.value = AddRepairerScreenState.OnRepairerAddressEmpty
    }
  }
}
