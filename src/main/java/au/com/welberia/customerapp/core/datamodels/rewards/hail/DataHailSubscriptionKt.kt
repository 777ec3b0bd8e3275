/*
 * Maps a hail subscription to its domain form, carrying over the id, null included.
 */
@file:JvmName("DataHailSubscriptionKt")

package au.com.welberia.customerapp.core.datamodels.rewards.hail

import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailSubscription

fun DataHailSubscription.toDomainModel(): HailSubscription {
    return HailSubscription(
        id = id
    )
}
