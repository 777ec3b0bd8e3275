/*
 * Holds one plain-text description that may be null, so readers must handle its absence.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

data class HailOnboardingDescription(
    val plaintext: String?
)
