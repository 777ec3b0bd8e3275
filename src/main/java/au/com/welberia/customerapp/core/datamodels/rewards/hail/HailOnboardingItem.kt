/*
 * Holds icon and title strings for address and mobile onboarding screens and for a success toast,
 * with descriptions and footers typed as HailOnboardingDescription. Only the mobile secondary
 * call-to-action title may be null.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

import androidx.annotation.Keep

@Keep
data class HailOnboardingItem(
    val onboardingAddressIcon: String,
    val onboardingAddressTitle: String,
    val onboardingAddressDescription: HailOnboardingDescription,
    val onboardingAddressFooter: HailOnboardingDescription,
    val onboardingAddressPrimaryCtaTitle: String,
    val onboardingAddressSecondaryCtaTitle: String,
    val onboardingMobileIcon: String,
    val onboardingMobileTitle: String,
    val onboardingMobileDescription: HailOnboardingDescription,
    val onboardingMobileFooter: HailOnboardingDescription,
    val onboardingMobilePrimaryCtaTitle: String,
    val onboardingMobileSecondaryCtaTitle: String?,
    val onboardingSuccessToastIcon: String,
    val onboardingSuccessToastTitle: String,
    val onboardingSuccessToastDescription: HailOnboardingDescription
)
