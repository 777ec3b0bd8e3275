package au.com.welberia.customerapp.core.datamodels.rewards.challenge.aem

import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemDescriptionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemImageResponse
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.aem.AemThemeNoRedemption
import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property name. headerTag is the only nullable field and is passed
 * through unchanged, so a missing tag reaches the domain model as null.
 */
data class AemThemeNoRedemptionResponse(

    @SerializedName("headerImageUrl")
    val headerImageUrl: AemImageResponse,

    @SerializedName("headerTag")
    val headerTag: String?,

    @SerializedName("headerTitle")
    val headerTitle: String,

    @SerializedName("headerDescription")
    val headerDescription: AemDescriptionResponse,

    @SerializedName("footerTitle")
    val footerTitle: String,

    @SerializedName("footerDescription")
    val footerDescription: AemDescriptionResponse,

    @SerializedName("footerAction")
    val footerAction: AemActionResponse,

    @SerializedName("footerLeadingIcon")
    val footerLeadingIcon: String
) {
    fun toDomainModel() = AemThemeNoRedemption(
        headerImageUrl = headerImageUrl.mainImageUrl,
        headerTag = headerTag,
        headerTitle = headerTitle,
        headerDescription = headerDescription.plainText,
        footerTitle = footerTitle,
        footerDescription = footerDescription.plainText,
        footerLeadingIcon = footerLeadingIcon,
        footerAction = footerAction.toDomainModel()
    )

}
