/*
 * Copies each field of an API error one-to-one into a domain RewardsErrorItem, keeping any null
 * values.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.common

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardsErrorItem

fun APIRewardsError.toDomainModel() = RewardsErrorItem(
    summary = summary,
    traceId = traceId,
    code = code,
    details = details,
    transactionId = transactionId,
)
