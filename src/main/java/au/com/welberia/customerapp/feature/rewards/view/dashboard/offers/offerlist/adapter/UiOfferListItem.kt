/*
 * Sealed row models for the offer list adapter: an offer, a disclaimer carrying its URL-click
 * callback, or one shared loading placeholder object.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter

import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem

sealed class UiOfferListItem {
    class Offer(val offer: OfferListItem): UiOfferListItem()
    class Disclaimer(val disclaimer: IconRowItem, val onDisclaimerUrlClick: (String) -> Unit): UiOfferListItem()
    object Loading : UiOfferListItem()
}
