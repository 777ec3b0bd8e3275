/*
 * Nests HailOnboardingItems under a nullable field, so readers unwrap two nullable levels to reach
 * items.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

data class HailOnboardingList(
    val list: HailOnboardingItems?,
)
