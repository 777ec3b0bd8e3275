package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore

import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCard

/**
 * Forwards a gift card click from the gift card list to the fragment.
 */
@Suppress("FunctionName")
internal class RewardsDashboardExploreFragmentGiftCardClick(private val receiver: RewardsDashboardExploreFragment) :
    (UIGiftCard) -> Unit {
    override fun invoke(selectedGiftCard: UIGiftCard) {
        // Keeps a strong reference to the fragment for as long as the list keeps this callback.
        receiver.onClickGiftCard(selectedGiftCard)
    }
}
