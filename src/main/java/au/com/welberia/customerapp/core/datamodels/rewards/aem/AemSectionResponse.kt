/*
 * Holds one section's title, description and icon-row items, and maps them into the domain section
 * by converting the description and each item in order.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.aem

import au.com.welberia.customerapp.core.datamodels.rewards.offer.IconRowItemResponse
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemSection

data class AemSectionResponse(
    val title: String,
    val description: AemDescriptionResponse,
    val infoItems: List<IconRowItemResponse>
) {
    fun toDomainModel() = AemSection(
        title = title,
        description = description.toDomainModel(),
        infoItems = infoItems.map { it.toDomainModel() }

    )
}
