package au.com.welberia.customerapp.core.domainmodels.rewards.hail

import androidx.annotation.Keep as Annotation

/**
 * featureId is a non-null Int, sent together with its details.
 */
@Annotation
data class HailSubscriptionRequest(
    val featureId: Int,
    val details: HailSubscriptionRequestDetails
)
