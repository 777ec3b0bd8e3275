/*
 * Holds the nullable numeric id of a hail subscription.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

data class DataHailSubscription(
    val id: Int?
)
