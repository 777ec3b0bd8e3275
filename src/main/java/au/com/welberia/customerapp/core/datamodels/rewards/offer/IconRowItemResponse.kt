package au.com.welberia.customerapp.core.datamodels.rewards.offer

import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemDescriptionResponse
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem
import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so any JSON key may be absent.
 */
data class IconRowItemResponse(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("description")
    val description: AemDescriptionResponse? = null,
    @field:SerializedName("leadingIcon")
    val leadingIcon: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("navigationAction")
    val navigationAction: AemActionResponse? = null,
) {
    /**
     * Nested objects convert only when present; a null description or action stays null instead of
     * being converted.
     */
    fun toDomainModel(): IconRowItem =
        IconRowItem(
            id = id,
            description = description?.toDomainModel(),
            leadingIcon = leadingIcon,
            title = title,
            navigationAction = navigationAction?.toDomainModel(),
        )
}
