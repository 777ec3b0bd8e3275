/*
 * Picks the first screen of the gift cards flow from the shared GiftCardSession and publishes it
 * once, as a destination id with its arguments, for the host to navigate to. With no selected gift
 * card the list opens, and a pending card opens the pending screen. Any other card opens the
 * details screen, passing on the origin taken from the saved state. onInitialise makes this
 * choice, and clearing the view model also clears the session.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardStatus
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowParentViewModel
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import nz.co.state.R

class GiftCardsParentViewModel(
  private val savedStateHandle: SavedStateHandle,
  private val giftCardSession: GiftCardSession
) : BaseFlowParentViewModel() {

  companion object {
    // Argument key
    const val GIFT_CARD_DETAILS_ORIGIN = "origin"
  }

  private val _startDestination = SingleLiveEvent<Pair<Int, Bundle>?>()
  val startDestination = _startDestination.asLiveData()

  private val _navigateTo = SingleLiveEvent<Int?>()
  val navigateTo = _navigateTo.asLiveData()

  private fun setStartDestination() {
    giftCardSession.selectedGiftCard?.also { giftCard ->
      if (giftCard.status == GiftCardStatus.PENDING) {
        _startDestination.postValue(Pair(R.id.gift_card_pending_fragment, bundleOf()))
      } else {
        // This may be null when no origin was supplied, and it is put into the bundle as it is.
        val origin = savedStateHandle.get<GiftCardsOrigin>(GIFT_CARD_DETAILS_ORIGIN)
        _startDestination.postValue(
          Pair(R.id.gift_card_detail_fragment, bundleOf(GIFT_CARD_DETAILS_ORIGIN to origin))
        )
      }
    } ?: _startDestination.postValue(Pair(R.id.gift_cards_fragment, bundleOf()))
  }

  override fun onCleared() {
    super.onCleared()
    giftCardSession.clear()
  }

  fun onInitialise() {
    setStartDestination()
  }
}
