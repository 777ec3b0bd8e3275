package au.com.welberia.customerapp.core.data.model.rewards.hail

import au.com.welberia.customerapp.core.data.model.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.data.model.rewards.aem.AemDescriptionResponse
import au.com.welberia.customerapp.core.domain.model.rewards.hail.ManageHailAlertsDetails

/**
 * Every property is declared non-null. Only the plainText inside each description wrapper is
 * treated as possibly null, and the conversion handles that case.
 */
data class ManageHailAlertsResponse(
    val manageTitle: String,
    val manageDescription: AemDescriptionResponse,
    val manageSubscriptionToggleTitle: String,
    val manageSubscriptionAddressTitle: String,
    val manageSubscriptionMobileTitle: String,
    val manageSubscriptionMobileFooter: AemDescriptionResponse,
    val manageTermsAndConditionsDescription: AemDescriptionResponse,
    val manageTermsAndConditionsAction: AemActionResponse,
    val changeAddressIcon: String,
    val changeAddressTitle: String,
    val changeAddressDescription: AemDescriptionResponse,
    val changeAddressFooterDescription: AemDescriptionResponse,
    val changeAddressPrimaryCtaTitle: String,
    val changeAddressSecondaryCtaTitle: String,
    val changeAddressPromptTitle: String,
    val changeAddressPromptDescription: AemDescriptionResponse,
    val changeAddressPromptPrimaryCTATitle: String,
    val changeAddressNoAddressTitle: String,
    val changeAddressNoAddressDescription: AemDescriptionResponse,
    val changeAddressNoAddressPrimaryCtaTitle: String,
    val editAddressTitle: String,
    val editAddressDescription: AemDescriptionResponse,
    val editAddressFooterDescription: AemDescriptionResponse,
    val editAddressPrimaryCtaTitle: String,
) {

    /**
     * Builds the result field by field. Each description becomes its plainText, and orEmpty turns
     * a null into an empty string, so the domain model never holds null for these texts. For
     * example, a changeAddressPromptDescription whose plainText is null becomes "". The screen
     * then gets an empty string rather than a crash or a literal "null".
     */
    fun toDomainModel(): ManageHailAlertsDetails {
        // Named arguments tie each value to its domain parameter by name. With so many String
        // parameters of the same type, reordering either class's parameters cannot silently swap
        // two texts.
        return ManageHailAlertsDetails(
            manageTitle = manageTitle,
            manageDescription = manageDescription.plainText.orEmpty(),
            manageSubscriptionToggleTitle = manageSubscriptionToggleTitle,
            manageSubscriptionAddressTitle = manageSubscriptionAddressTitle,
            manageSubscriptionMobileTitle = manageSubscriptionMobileTitle,
            manageSubscriptionMobileFooter = manageSubscriptionMobileFooter.plainText.orEmpty(),
            manageTermsAndConditionsDescription = manageTermsAndConditionsDescription.plainText.orEmpty(),
            manageTermsAndConditionsAction = manageTermsAndConditionsAction.toDomainModel(),
            changeAddressIcon = changeAddressIcon,
            changeAddressTitle = changeAddressTitle,
            changeAddressDescription = changeAddressDescription.plainText.orEmpty(),
            changeAddressFooterDescription = changeAddressFooterDescription.plainText.orEmpty(),
            changeAddressPrimaryCtaTitle = changeAddressPrimaryCtaTitle,
            changeAddressSecondaryCtaTitle = changeAddressSecondaryCtaTitle,
            changeAddressPromptTitle = changeAddressPromptTitle,
            changeAddressPromptDescription = changeAddressPromptDescription.plainText.orEmpty(),
            changeAddressPromptPrimaryCTATitle = changeAddressPromptPrimaryCTATitle,
            changeAddressNoAddressTitle = changeAddressNoAddressTitle,
            changeAddressNoAddressDescription = changeAddressNoAddressDescription.plainText.orEmpty(),
            changeAddressNoAddressPrimaryCtaTitle = changeAddressNoAddressPrimaryCtaTitle,
            editAddressTitle = editAddressTitle,
            editAddressDescription = editAddressDescription.plainText.orEmpty(),
            editAddressFooterDescription = editAddressFooterDescription.plainText.orEmpty(),
            editAddressPrimaryCtaTitle = editAddressPrimaryCtaTitle
        )
    }
}
