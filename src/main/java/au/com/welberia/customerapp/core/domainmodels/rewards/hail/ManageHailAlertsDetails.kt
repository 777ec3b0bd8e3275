/*
 * Holds the text for managing hail alerts as one immutable value: strings grouped by name prefix
 * into manage, change-address (with a prompt and a no-address case) and edit-address sets, plus
 * one AemAction for the terms and conditions.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.hail

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction

/**
 * Every property is a non-null val with no default, so a caller must supply all twenty-four
 * values; equals, hashCode and copy cover all of them.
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
    val editAddressPrimaryCtaTitle: String,
)
