/*
 * Sends the pending gift card details view event to the tracker, but only when onInitialise
 * receives a null bundle, so restored screens are not counted again.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcardpending

import android.os.Bundle
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.feature.rewards.analytics.RewardsViewName

class GiftCardPendingViewModel(private val tracker: CommonTracker) : ViewModel() {

    fun onInitialise(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            tracker.trackView(RewardsViewName.REWARDS_GIFT_CARD_DETAILS_PENDING)
        }
    }
}
