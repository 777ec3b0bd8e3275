package au.com.welberia.customerapp.core.domainmodels.rewards.hail

import androidx.annotation.Keep as Annotation

/**
 * The id is nullable, so a subscription may have no id.
 */
@Annotation
data class HailSubscription(
    val id: Int?
)
