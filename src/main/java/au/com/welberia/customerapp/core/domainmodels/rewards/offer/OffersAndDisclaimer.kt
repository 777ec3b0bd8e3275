/*
 * Pairs a list of offer items with a single IconRowItem disclaimer.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.offer

data class OffersAndDisclaimer(
    val offers: List<OfferListItem>,
    val disclaimer: IconRowItem
)
