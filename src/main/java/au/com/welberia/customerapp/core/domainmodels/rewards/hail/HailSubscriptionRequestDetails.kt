/*
 * Wraps a single HailSubscriptionRequestAddress as the riskAddress of a hail subscription request.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.hail

import androidx.annotation.Keep

@Keep
data class HailSubscriptionRequestDetails(val riskAddress: HailSubscriptionRequestAddress)
