/*
 * Wraps a list of RiskAddress values, which may be empty.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.riskaddress

data class RiskAddresses(
    val riskAddresses: List<RiskAddress>,
)
