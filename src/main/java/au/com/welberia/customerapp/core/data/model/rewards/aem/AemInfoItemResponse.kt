/*
 * Holds a deserialized info item and maps it to the domain AemInfoItem.
 */
package au.com.welberia.customerapp.core.data.model.rewards.aem

import au.com.welberia.customerapp.core.domain.model.rewards.aem.AemInfoItem

data class AemInfoItemResponse(
    val title: String,
    val description: AemDescriptionResponse,
    val leadingIcon: String?,
    val image: AemImageResponse?,
    val navigationAction: AemActionResponse? = null
) {
    /**
     * Keeps only the plain-text description and the image URL (null when image is absent); the
     * HTML text and navigationAction are not passed on.
     */
    fun toDomainModel() = AemInfoItem(
        title = title,
        description = description.plainText,
        image = image?.mainImageUrl,
        leadingIcon = leadingIcon
    )
}
