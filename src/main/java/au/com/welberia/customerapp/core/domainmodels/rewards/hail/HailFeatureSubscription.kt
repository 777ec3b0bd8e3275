/*
 * Holds a validity flag for the subscribed risk address alongside the list of risk addresses.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.hail

data class HailFeatureSubscription(
    val isSubscribedRiskAddressValid: Boolean,
    val riskAddresses: List<SubscriptionRiskAddress>
)
