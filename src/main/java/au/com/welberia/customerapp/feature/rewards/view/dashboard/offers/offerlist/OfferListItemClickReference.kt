package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist

import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem

// Forwards offer item clicks to OfferListFragment.onClickOfferItem
internal class OfferListItemClickReference(private val receiver: OfferListFragment) :
    (OfferListItem) -> Unit by receiver::onClickOfferItem
