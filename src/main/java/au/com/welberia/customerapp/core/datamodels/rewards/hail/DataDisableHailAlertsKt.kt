/*
 * Turns hail-alert unsubscribe content into UnsubscribeHailAlertsDetails, or null when there is
 * nothing to show.
 */
@file:JvmName("DataDisableHailAlertsKt")

package au.com.welberia.customerapp.core.datamodels.rewards.hail

import au.com.welberia.customerapp.core.domainmodels.rewards.hail.UnsubscribeHailAlertsDetails

internal fun DataUnsubscribeHailAlerts.toDomainModel(): UnsubscribeHailAlertsDetails? {
    // If data, list or items is null, items is null and the result is null.
    val items = data?.list?.items
    // Only the first item is used and any others are ignored; an empty list gives null.
    return items?.firstOrNull()?.run {
        // Description, footer and toast description become "" when their plainText is null; the
        // terms action stays null if absent.
        UnsubscribeHailAlertsDetails(
            disableTitle = disableTitle,
            disableDescription = disableDescription.plainText ?: "",
            disableFooter = disableFooter.plainText ?: "",
            disableTermsAndConditionsAction = disableTermsAndConditionsAction?.toDomainModel(),
            disablePrimaryCtaTitle = disablePrimaryCtaTitle,
            disableSecondaryCtaTitle = disableSecondaryCtaTitle,
            disableToastIcon = disableToastIcon,
            disableToastTitle = disableToastTitle,
            disableToastDescription = disableToastDescription.plainText ?: ""
        )
    }
}
