/*
 * Holds per-session rewards state shared between use cases: the cached gift cards and the last
 * known eligibility.
 */
package au.com.welberia.customerapp.feature.rewards.domain.profile

import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCard
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Eligibility
import au.com.welberia.customerapp.feature.rewards.common.CachedDataFlow

class RewardsSessionContainer {
    val giftCardResponse = CachedDataFlow<List<GiftCard>>()
    var eligibility: Eligibility? = null

    /**
     * Resets both fields, so getLocalCachedEligibility returns null afterwards.
     */
    fun clear() {
        eligibility = null
        giftCardResponse.clear()
    }
}
