package au.com.welberia.customerapp.core.data.model.rewards.hail

import au.com.welberia.customerapp.core.data.model.rewards.aem.AemDescriptionResponse
import au.com.welberia.customerapp.core.domain.model.rewards.hail.HailOnboardingContent

/**
 * Among the plain string fields, only onboardingMobileSecondaryCtaTitle may be null; the address
 * step's secondary title is always required here.
 */
data class HailOnboardingContentResponse(
    val onboardingAddressIcon: String,
    val onboardingAddressTitle: String,
    val onboardingAddressDescription: AemDescriptionResponse,
    val onboardingAddressFooter: AemDescriptionResponse,
    val onboardingAddressPrimaryCtaTitle: String,
    val onboardingAddressSecondaryCtaTitle: String,
    val onboardingMobileIcon: String,
    val onboardingMobileTitle: String,
    val onboardingMobileDescription: AemDescriptionResponse,
    val onboardingMobileFooter: AemDescriptionResponse,
    val onboardingMobilePrimaryCtaTitle: String,
    val onboardingMobileSecondaryCtaTitle: String?,
    val onboardingSuccessToastIcon: String,
    val onboardingSuccessToastTitle: String,
    val onboardingSuccessToastDescription: AemDescriptionResponse,
) {
    /**
     * Each description block contributes only its plainText, with null turned into "", so the
     * domain model always receives non-null strings. For example, a footer whose plainText is null
     * maps to "", and a missing mobile secondary title also becomes "". All other fields are
     * copied unchanged.
     */
    fun toDomainModel() = HailOnboardingContent(
        onboardingAddressIcon = onboardingAddressIcon,
        onboardingAddressTitle = onboardingAddressTitle,
        onboardingAddressDescription = onboardingAddressDescription.plainText.orEmpty(),
        onboardingAddressFooter = onboardingAddressFooter.plainText.orEmpty(),
        onboardingAddressPrimaryCtaTitle = onboardingAddressPrimaryCtaTitle,
        onboardingAddressSecondaryCtaTitle = onboardingAddressSecondaryCtaTitle,
        onboardingMobileIcon = onboardingMobileIcon,
        onboardingMobileTitle = onboardingMobileTitle,
        onboardingMobileDescription = onboardingMobileDescription.plainText.orEmpty(),
        onboardingMobileFooter = onboardingMobileFooter.plainText.orEmpty(),
        onboardingMobilePrimaryCtaTitle = onboardingMobilePrimaryCtaTitle,
        onboardingMobileSecondaryCtaTitle = onboardingMobileSecondaryCtaTitle.orEmpty(),
        onboardingSuccessToastIcon = onboardingSuccessToastIcon,
        onboardingSuccessToastTitle = onboardingSuccessToastTitle,
        onboardingSuccessToastDescription = onboardingSuccessToastDescription.plainText.orEmpty(),
    )
}
