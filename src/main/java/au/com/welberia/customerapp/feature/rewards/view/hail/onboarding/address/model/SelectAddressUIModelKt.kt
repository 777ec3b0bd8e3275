/*
 * Copies the five onboarding address strings from hail onboarding content into the address screen
 * model, passing them by position in constructor order.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address.model

import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailOnboardingContent

fun HailOnboardingContent.toSelectAddressUiModel(): SelectAddressUIModel = SelectAddressUIModel(
    onboardingAddressTitle, 
    onboardingAddressDescription,
    onboardingAddressFooter,
    onboardingAddressPrimaryCtaTitle,
    onboardingAddressSecondaryCtaTitle
)
