/*
 * Title and description shown after onboarding succeeds, filled from the success-toast fields.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.success

data class HailOnboardingSuccessContent(
    val title: String,
    val description: String
)
