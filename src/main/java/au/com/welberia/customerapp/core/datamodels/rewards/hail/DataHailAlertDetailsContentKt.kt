/*
 * Converts hail-alert help content into HailAlertDetails, using only the first list item.
 */
@file:JvmName("DataHailAlertDetailsContentKt")

package au.com.welberia.customerapp.core.datamodels.rewards.hail

import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailAlertDetails

/**
 * Returns null when data, list or items is null, or when items is empty.
 */
internal fun DataHailAlertDetailsContent.toDomainModel(): HailAlertDetails? {
    return data?.list?.items?.firstOrNull()?.run {
        // Arguments are positional, so their order must match the HailAlertDetails constructor;
        // null plainText becomes "".
        HailAlertDetails(
            helpTitle,
            helpDescription.plainText ?: "",
            helpCtaTitle,
            helpCtaIcon,
            helpFooterDescription.plainText ?: "",
            learnMore.toDomainModel()
        )
    }
}
