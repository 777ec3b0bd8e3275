/*
 * Holds two flags saying whether onboarding starts with consent or with invite.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard

data class OnboardingScreenConfiguration(
    val startWithConsent: Boolean,
    val startWithInvite: Boolean
)
