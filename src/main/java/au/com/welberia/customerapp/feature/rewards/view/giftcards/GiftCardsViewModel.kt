/*
 * Keeps the list screen's selected tab in the SavedStateHandle under "targetTab", the same key the
 * navigation arguments use, and emits it as a one-off showTab event. onViewCreated replays the
 * stored tab, or ACTIVE when none is stored. onTabSelected stores and emits a new tab and logs a
 * tab analytics event. The screen view itself is logged only on a fresh start.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsEventName
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class GiftCardsViewModel(
  private val savedStateHandle: SavedStateHandle,
  val tracker: CommonTracker
) : ViewModel() {
  companion object {
    const val TAB_TARGET = "targetTab"
  }

  private val _giftCards = MutableLiveData<Any?>()
  val giftCards = _giftCards.asLiveData()

  private val _showTab = SingleLiveEvent<GiftCardsTab?>()
  val showTab = _showTab.asLiveData()

  private fun getCurrentTab(): GiftCardsTab =
    GiftCardsFragmentArgs.fromSavedStateHandle(savedStateHandle).targetTab

  private fun trackSelectedTab() {
    when (getCurrentTab()) {
      GiftCardsTab.ACTIVE -> tracker.trackEvent(RewardsEventName.GIFT_CARDS_ACTIVE_TAB_SELECT)
      GiftCardsTab.ARCHIVE -> tracker.trackEvent(RewardsEventName.GIFT_CARDS_ARCHIVE_TAB_SELECT)
    }
  }

  fun onInitialise(savedInstanceState: Bundle?) {
    // Only track the view when the user freshly enters the screen
    if (savedInstanceState == null) {
      tracker.trackView(RewardsViewName.REWARDS_GIFT_CARDS_LIST)
    }
  }

  fun onTabSelected(tab: GiftCardsTab) {
    savedStateHandle[TAB_TARGET] = tab
    _showTab.postValue(tab)
    // This runs after the write above, so getCurrentTab reads the tab that was just selected.
    trackSelectedTab()
  }

  fun onViewCreated() {
    _showTab.postValue(getCurrentTab())
  }
}
