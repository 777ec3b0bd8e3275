/*
 * Names every outcome the choose-transport view model emits for the screen to act on: loading, a
 * picked option, a missing choice, booking success or failure, and close or back requests.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

sealed interface ClaimRepairerChooseTransportScreenState {
  object Loading : ClaimRepairerChooseTransportScreenState
  object OnTransportOptionSelected : ClaimRepairerChooseTransportScreenState
  object UnselectedTransportOptionError : ClaimRepairerChooseTransportScreenState
  object OnLodgeRepairerBookingSuccessful : ClaimRepairerChooseTransportScreenState
  /**
   * Holds the AppException from either the booking call or the confirmation cache write, since
   * both failures use this state.
   */
  data class OnLodgeRepairerBookingError(val error: AppException) : ClaimRepairerChooseTransportScreenState
  object OnCloseAction : ClaimRepairerChooseTransportScreenState
  object OnBackPressed : ClaimRepairerChooseTransportScreenState
}
