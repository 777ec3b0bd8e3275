/*
 * Carries a single expiry date, which may be null.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.challenge

import java.util.Date

data class UpdateChallenge(
    val expiry: Date?
)
