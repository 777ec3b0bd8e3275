/*
 * Maps a nullable subscription id unchanged into HailSubscription, so null stays null.
 */
package au.com.welberia.customerapp.core.data.model.rewards.hail

import au.com.welberia.customerapp.core.domain.model.rewards.hail.HailSubscription

data class HailSubscriptionResponse(
    val id: Int?,
) {
    fun toDomainModel() =HailSubscription(
        id = id,
    )
}
