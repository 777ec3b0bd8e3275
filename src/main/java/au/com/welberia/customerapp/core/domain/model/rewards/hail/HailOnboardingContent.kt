package au.com.welberia.customerapp.core.domain.model.rewards.hail

/**
 * Data class to hold the content of the onboarding screen
 */
data class HailOnboardingContent(
    val onboardingAddressIcon: String,
    val onboardingAddressTitle: String,
    val onboardingAddressDescription: String,
    val onboardingAddressFooter: String,
    val onboardingAddressPrimaryCtaTitle: String,
    val onboardingAddressSecondaryCtaTitle: String,
    val onboardingMobileIcon: String,
    val onboardingMobileTitle: String,
    val onboardingMobileDescription: String,
    val onboardingMobileFooter: String,
    val onboardingMobilePrimaryCtaTitle: String,
    val onboardingMobileSecondaryCtaTitle: String,
    val onboardingSuccessToastIcon: String,
    val onboardingSuccessToastTitle: String,
    val onboardingSuccessToastDescription: String
)
