@file:JvmName("DataManageHailAlertsKt")

package au.com.welberia.customerapp.core.datamodels.rewards.hail

import au.com.welberia.customerapp.core.domainmodels.rewards.hail.ManageHailAlertsDetails

/**
 * Yields null when data, list or items is missing or empty; only the item at index zero is mapped,
 * and getOrNull avoids an index exception on an empty list.
 */
fun DataManageHailAlerts.toDomainModel(): ManageHailAlertsDetails? {
    // Rich-text fields collapse to their plain text, with a null plain text becoming an empty
    // string so the domain model gets text rather than null.
    return data?.list?.items?.getOrNull(0)?.let { item ->
        ManageHailAlertsDetails(
            title = item.manageTitle,
            description = item.manageDescription.plainText.orEmpty(),
            toggleDescription = item.manageSubscriptionToggleTitle,
            editRiskAddressLabel = item.manageSubscriptionAddressTitle,
            editMobileLabel = item.manageSubscriptionMobileTitle,
            mobileFooter = item.manageSubscriptionMobileFooter.plainText.orEmpty(),
            tncDescription = item.manageTermsAndConditionsDescription.plainText.orEmpty(),
            tncCta = item.manageTermsAndConditionsAction.toDomainModel(),
            riskAddressExpiredIcon = item.changeAddressIcon,
            riskAddressExpiredTitle = item.changeAddressTitle,
            riskAddressExpiredDescription = item.changeAddressDescription.plainText.orEmpty(),
            riskAddressExpiredFooter = item.changeAddressFooterDescription.plainText.orEmpty(),
            riskAddressExpiredPrimaryCTALabel = item.changeAddressPrimaryCtaTitle,
            riskAddressExpiredSecondaryCTALabel = item.changeAddressSecondaryCtaTitle,
            riskAddressChangedPromptTitle = item.changeAddressPromptTitle,
            riskAddressChangedPromptDescription = item.changeAddressPromptDescription.plainText.orEmpty(),
            riskAddressChangedPrimaryCTALabel = item.changeAddressPromptPrimaryCTATitle,
            addRiskAddressPromptTitle = item.changeAddressNoAddressTitle,
            addRiskAddressPromptDescription = item.changeAddressNoAddressDescription.plainText.orEmpty(),
            addRiskAddressPrimaryCTALabel = item.changeAddressNoAddressPrimaryCtaTitle,
            editRiskAddressTitle = item.editAddressTitle,
            editRiskAddressDescription = item.editAddressDescription.plainText.orEmpty(),
            editRiskAddressFooter = item.editAddressFooterDescription.plainText.orEmpty(),
            editRiskAddressPrimaryCTALabel = item.editAddressPrimaryCtaTitle
        )
    }
}
