/*
 * Turns hail onboarding content into its domain form, reading only the first item reached through
 * the nested data, list and items fields.
 */
@file:JvmName("DataHailOnboardingContentKt")

package au.com.welberia.customerapp.core.datamodels.rewards.hail

import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailOnboardingContent

fun DataHailOnboardingContent.toDomainModel(): HailOnboardingContent? {
    // The return inside let exits the whole function with the mapped content, and any items after
    // the first are ignored.
    data?.list?.items?.firstOrNull()?.let { item ->
        return HailOnboardingContent(
            onboardingAddressIcon = item.onboardingAddressIcon,
            onboardingAddressTitle = item.onboardingAddressTitle,
            onboardingAddressDescription = item.onboardingAddressDescription.plaintext.orEmpty(),
            onboardingAddressFooter = item.onboardingAddressFooter.plaintext.orEmpty(),
            onboardingAddressPrimaryCtaTitle = item.onboardingAddressPrimaryCtaTitle,
            onboardingAddressSecondaryCtaTitle = item.onboardingAddressSecondaryCtaTitle,
            onboardingMobileIcon = item.onboardingMobileIcon,
            onboardingMobileTitle = item.onboardingMobileTitle,
            onboardingMobileDescription = item.onboardingMobileDescription.plaintext.orEmpty(),
            onboardingMobileFooter = item.onboardingMobileFooter.plaintext.orEmpty(),
            onboardingMobilePrimaryCtaTitle = item.onboardingMobilePrimaryCtaTitle,
            onboardingMobileSecondaryCtaTitle = item.onboardingMobileSecondaryCtaTitle.orEmpty(),
            onboardingSuccessToastIcon = item.onboardingSuccessToastIcon,
            onboardingSuccessToastTitle = item.onboardingSuccessToastTitle,
            onboardingSuccessToastDescription = item.onboardingSuccessToastDescription.plaintext.orEmpty()
        )
    }

    // Reached when data, list or items is null or the items list is empty.
    return null
}
