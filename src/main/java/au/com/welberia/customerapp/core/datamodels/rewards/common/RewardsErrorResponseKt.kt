/*
 * Maps each wrapped error to a RewardsErrorItem, and a null errors list becomes an empty list, so
 * callers never get null.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.common

import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardsErrorItem

fun RewardsErrorResponse.toDomainModel(): List<RewardsErrorItem> {
    return errors?.map {
        it.toDomainModel()
    } ?: listOf()
}
