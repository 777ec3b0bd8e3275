package au.com.welberia.customerapp.core.domain.model.rewards.hail

/**
 * @property isSubscribedRiskAddressValid flag indicating whether the subscribed risk addresses are valid
 * @property riskAddresses list of risk addresses subscribed for hail alerts
 */
data class HailFeatureSubscription(
    val isSubscribedRiskAddressValid: Boolean,
    val riskAddresses: List<SubscriptionRiskAddress>
)
