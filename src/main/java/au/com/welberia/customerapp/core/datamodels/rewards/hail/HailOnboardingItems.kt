/*
 * Wraps onboarding items in a nullable list, so callers must handle both null and empty.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

data class HailOnboardingItems(
    val items: List<HailOnboardingItem>?,
)
