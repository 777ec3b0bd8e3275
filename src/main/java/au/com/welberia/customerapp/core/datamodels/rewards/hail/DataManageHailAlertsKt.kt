/*
 * Converts manage-hail-alerts content into domain details covering the manage, change-address and
 * edit-address texts, taking only the first item of the nested list.
 */
@file:JvmName("DataManageHailAlertsKt")

package au.com.welberia.customerapp.core.datamodels.rewards.hail

import au.com.welberia.customerapp.core.domainmodels.rewards.hail.ManageHailAlertsDetails

fun DataManageHailAlerts.toDomainModel(): ManageHailAlertsDetails? {
    // getOrNull(0) yields null for a null chain or an empty items list, so the function then
    // returns null; otherwise only the first item is mapped and the rest are ignored.
    return data?.list?.items?.getOrNull(0)?.let { item ->
        ManageHailAlertsDetails(
            manageTitle = item.manageTitle,
            manageDescription = item.manageDescription.plainText.orEmpty(),
            manageSubscriptionToggleTitle = item.manageSubscriptionToggleTitle,
            manageSubscriptionAddressTitle = item.manageSubscriptionAddressTitle,
            manageSubscriptionMobileTitle = item.manageSubscriptionMobileTitle,
            manageSubscriptionMobileFooter = item.manageSubscriptionMobileFooter.plainText.orEmpty(),
            manageTermsAndConditionsDescription = item.manageTermsAndConditionsDescription.plainText.orEmpty(),
            manageTermsAndConditionsAction = item.manageTermsAndConditionsAction.toDomainModel(),
            changeAddressIcon = item.changeAddressIcon,
            changeAddressTitle = item.changeAddressTitle,
            changeAddressDescription = item.changeAddressDescription.plainText.orEmpty(),
            changeAddressFooterDescription = item.changeAddressFooterDescription.plainText.orEmpty(),
            changeAddressPrimaryCtaTitle = item.changeAddressPrimaryCtaTitle,
            changeAddressSecondaryCtaTitle = item.changeAddressSecondaryCtaTitle,
            changeAddressPromptTitle = item.changeAddressPromptTitle,
            changeAddressPromptDescription = item.changeAddressPromptDescription.plainText.orEmpty(),
            changeAddressPromptPrimaryCTATitle = item.changeAddressPromptPrimaryCTATitle,
            changeAddressNoAddressTitle = item.changeAddressNoAddressTitle,
            changeAddressNoAddressDescription = item.changeAddressNoAddressDescription.plainText.orEmpty(),
            changeAddressNoAddressPrimaryCtaTitle = item.changeAddressNoAddressPrimaryCtaTitle,
            editAddressTitle = item.editAddressTitle,
            editAddressDescription = item.editAddressDescription.plainText.orEmpty(),
            editAddressFooterDescription = item.editAddressFooterDescription.plainText.orEmpty(),
            editAddressPrimaryCtaTitle = item.editAddressPrimaryCtaTitle
        )
    }
}
