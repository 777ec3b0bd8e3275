/*
 * Lists rewards deep-link targets; only OfferDetails carries data, an offer ID.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.deeplinks

sealed class RewardsDeeplink {
    data class OfferDetails(val offerId: String) : RewardsDeeplink()
    data object Dashboard : RewardsDeeplink()
    data object Unknown : RewardsDeeplink()
}
