/*
 * Wraps one UpdateSubscriptionRiskAddress as the details of a subscription update.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.hail

data class UpdateSubscriptionEntityDetails (
    val riskAddress: UpdateSubscriptionRiskAddress
)
