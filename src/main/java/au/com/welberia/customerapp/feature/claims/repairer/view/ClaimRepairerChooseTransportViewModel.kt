/*
 * Drives the choose-transport step of repairer allocation. The screen reports the picked option
 * through setMobilityOptionValue. confirmAndBook then lodges a booking and writes the result to a
 * confirmation cache. Every outcome is pushed as a ClaimRepairerChooseTransportScreenState on
 * screenState. The only state kept between calls is the parsed mobility option, so confirmAndBook
 * relies on an earlier successful setMobilityOptionValue.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerLodgeRequest
import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerMobilityOptionType
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.LodgeRepairerBookingUseCase
import au.com.welberia.customerapp.feature.claims.common.domain.usecase.SetConfirmationDataCacheUseCase
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import kotlinx.coroutines.launch

class ClaimRepairerChooseTransportViewModel(
  private val claimNumber: String,
  private val repairerBookable: Boolean,
  private val supplierId: String,
  private val tracker: CommonTracker,
  private val lodgeRepairerBookingUseCase: LodgeRepairerBookingUseCase,
  private val setConfirmationDataCacheUseCase: SetConfirmationDataCacheUseCase
) : ViewModel() {

  private val _screenState: MutableLiveData<ClaimRepairerChooseTransportScreenState> = MutableLiveData()
  /**
   * Stays null until setMobilityOptionValue receives a string that
   * RepairerMobilityOptionType.valueOfOrNull recognises.
   */
  private var mobilityOption: RepairerMobilityOptionType? = null
  val screenState: LiveData<ClaimRepairerChooseTransportScreenState> = _screenState.asLiveData()

  fun onViewCreated() {
    tracker.trackView(ViewName.CLAIMS_ALLOCATE_REPAIRER_CHOOSE_TRANSPORT)
  }

  fun setMobilityOptionValue(mobilityOptionValue: String) {
    // An unrecognised string is ignored: any earlier choice is kept and no state is emitted.
    RepairerMobilityOptionType.valueOfOrNull(
      value = mobilityOptionValue
    )?.also {
      mobilityOption = it
      _screenState.value = ClaimRepairerChooseTransportScreenState.OnTransportOptionSelected
    }
  }

  fun confirmAndBook() {
    if (mobilityOption == null) {
      _screenState.value = ClaimRepairerChooseTransportScreenState.UnselectedTransportOptionError
      return
    }
    // The tracking event is sent before the request, so it is recorded even if booking later
    // fails.
    mobilityOption?.also {
      trackMobilityOptionSelected(it)
    }
    _screenState.value = ClaimRepairerChooseTransportScreenState.Loading
    val lodgeRequest = ClaimRepairerLodgeRequest(
      supplierId = supplierId,
      repairerBookable = repairerBookable,
      mobilityOption = mobilityOption ?: return
    )
    // viewModelScope runs on the main dispatcher, so setting the LiveData value inside it is
    // allowed; the work is cancelled if the view model is cleared.
    viewModelScope.launch {
      when (val bookingResult = lodgeRepairerBookingUseCase(claimNumber, lodgeRequest)) {
        is TaskResult.Failure -> {
          _screenState.value = ClaimRepairerChooseTransportScreenState.OnLodgeRepairerBookingError(
            error = bookingResult.error
          )
        }
        is TaskResult.Success -> {
          // The cache is written only after a successful booking, and success is reported only
          // when both steps succeed; a cache failure is shown with the same error state as a
          // booking failure.
          when(val cacheResult = setConfirmationDataCacheUseCase(bookingResult.item)) {
            is TaskResult.Success -> {
              _screenState.value = ClaimRepairerChooseTransportScreenState.OnLodgeRepairerBookingSuccessful
            }
            is TaskResult.Failure -> {
              _screenState.value = ClaimRepairerChooseTransportScreenState.OnLodgeRepairerBookingError(
                error = cacheResult.error
              )
            }
          }
        }
      }
    }
  }

  fun onClosePressed() {
    _screenState.value = ClaimRepairerChooseTransportScreenState.OnCloseAction
  }

  fun onBackPressed() {
    _screenState.value = ClaimRepairerChooseTransportScreenState.OnBackPressed
  }

  /**
   * Maps each of the three options to its own analytics event.
   */
  private fun trackMobilityOptionSelected(mobilityOption: RepairerMobilityOptionType) {
    when(mobilityOption) {
      RepairerMobilityOptionType.Uber -> tracker.trackEvent(EventName.CLAIMS_ALLOCATE_REPAIRER_CHOOSE_TRANSPORT_UBER)
      RepairerMobilityOptionType.HireCar -> tracker.trackEvent(EventName.CLAIMS_ALLOCATE_REPAIRER_CHOOSE_TRANSPORT_COURTESY_CAR)
      RepairerMobilityOptionType.NoMobilityRequirement -> tracker.trackEvent(
        EventName.CLAIMS_ALLOCATE_REPAIRER_CHOOSE_TRANSPORT_OWN)
    }
  }
}
