/*
 * Wraps a subscription id that may be null, so callers must handle null.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.hail

import androidx.annotation.Keep

@Keep
data class HailSubscription(
    val id: Int?
)
