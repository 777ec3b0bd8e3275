/*
 * Pairs non-null OfferDetails with a disclaimer held as an IconRowItem.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.offer

data class OfferDetailsAndDisclaimer(
    val offerDetails: OfferDetails,
    val disclaimer: IconRowItem
)
