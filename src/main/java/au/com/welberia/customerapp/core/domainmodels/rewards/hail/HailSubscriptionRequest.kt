/*
 * Pairs a non-null integer feature id with its details to form a subscription request.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.hail

import androidx.annotation.Keep

@Keep
data class HailSubscriptionRequest(
    val featureId: Int,
    val details: HailSubscriptionRequestDetails
)
