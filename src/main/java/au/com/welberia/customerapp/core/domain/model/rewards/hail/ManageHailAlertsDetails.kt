/*
 * Carries a fixed set of display values: non-null strings plus one AemAction. The field prefixes
 * group them into manage, change-address, change-address prompt, no-address and edit-address
 * sections. It holds no logic, so callers only read these values.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.hail

import au.com.welberia.customerapp.core.domain.model.rewards.aem.AemAction

/**
 * No field has a default, so every value must be supplied on construction, and equality and copy
 * cover all of them.
 */
data class ManageHailAlertsDetails(
    val manageTitle: String,
    val manageDescription: String,
    val manageSubscriptionToggleTitle: String,
    val manageSubscriptionAddressTitle: String,
    val manageSubscriptionMobileTitle: String,
    val manageSubscriptionMobileFooter: String,
    val manageTermsAndConditionsDescription: String,
    val manageTermsAndConditionsAction: AemAction,
    val changeAddressIcon: String,
    val changeAddressTitle: String,
    val changeAddressDescription: String,
    val changeAddressFooterDescription: String,
    val changeAddressPrimaryCtaTitle: String,
    val changeAddressSecondaryCtaTitle: String,
    val changeAddressPromptTitle: String,
    val changeAddressPromptDescription: String,
    val changeAddressPromptPrimaryCTATitle: String,
    val changeAddressNoAddressTitle: String,
    val changeAddressNoAddressDescription: String,
    val changeAddressNoAddressPrimaryCtaTitle: String,
    val editAddressTitle: String,
    val editAddressDescription: String,
    val editAddressFooterDescription: String,
    val editAddressPrimaryCtaTitle: String
)
