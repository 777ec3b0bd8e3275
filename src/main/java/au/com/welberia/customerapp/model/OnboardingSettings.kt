/*
 * Pairs onboarding tracking values with a list of onboarding messages.
 */
package au.com.welberia.customerapp.model

data class OnboardingSettings(
    val trackSettings: OnboardingTrackValues,
    val onboardingMessages: List<OnboardingMessage>
)
