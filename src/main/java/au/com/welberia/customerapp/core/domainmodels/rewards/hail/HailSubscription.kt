package au.com.welberia.customerapp.core.domainmodels.rewards.hail

import annotation.Annotation

/**
 * The id is nullable, so a subscription may have no id.
 */
@Annotation
data class HailSubscription(
    val id: Int?
)
