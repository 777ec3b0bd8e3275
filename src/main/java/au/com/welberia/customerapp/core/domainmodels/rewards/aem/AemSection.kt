package au.com.welberia.customerapp.core.domainmodels.rewards.aem

import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem

/**
 * Domain model for an AEM section.
 */
data class AemSection(
    val title: String,
    val description: AemDescription,
    val infoItems: List<IconRowItem>
)
