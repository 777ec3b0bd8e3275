/*
 * Holds the strings shown across onboarding: an address step and a mobile step, each with icon,
 * title, description, footer and two action labels, plus a success toast's icon, title and
 * description.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.hail

import androidx.annotation.Keep

@Keep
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
