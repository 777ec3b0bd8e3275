/*
 * Holds the nullable onboarding list returned for hail onboarding content.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

data class DataHailOnboardingContent(
    val data: HailOnboardingList?
)
