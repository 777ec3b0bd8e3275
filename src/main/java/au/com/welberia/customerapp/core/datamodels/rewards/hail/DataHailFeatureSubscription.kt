/*
 * Carries a risk-address validity flag plus the list of subscription addresses.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

import java.util.ArrayList

data class DataHailFeatureSubscription(
    val isSubscribedRiskAddressValid: Boolean,
    val riskAddresses: ArrayList<DataSubscriptionAddress>
)
