/*
 * Wraps the fragment's onClickOfferItem as an (OfferListItem) -> Unit value, so click handling can
 * be passed on without a lambda.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore

import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem

/**
 * Forwards an offer item click to the fragment.
 */
@Suppress("FunctionName")
internal class RewardsDashboardExploreFragmentOfferClick(private val receiver: RewardsDashboardExploreFragment) :
    (OfferListItem) -> Unit {
    override fun invoke(offerItem: OfferListItem) {
        receiver.onClickOfferItem(offerItem)
    }
}
