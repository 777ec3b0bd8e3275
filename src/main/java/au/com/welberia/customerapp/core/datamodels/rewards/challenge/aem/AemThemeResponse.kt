/*
 * Holds a Gson-mapped payload for a challenge theme that has a completed state and a redemption
 * step, and turns it into the AemTheme domain model. Unlike the no-redemption variant, it carries
 * a redemption code and two button labels instead of header and footer content.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.challenge.aem

import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemDescriptionResponse
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.aem.AemTheme
import com.google.gson.annotations.SerializedName

/**
 * Every property is declared non-nullable, and each JSON key matches its property name.
 */
data class AemThemeResponse(
    @SerializedName("completedTitle")
    val completedTitle: String,

    @SerializedName("completedDescription")
    val completedDescription: AemDescriptionResponse,

    @SerializedName("completedAction")
    val completedAction: AemActionResponse,

    @SerializedName("redemptionCode")
    val redemptionCode: String,

    @SerializedName("redemptionTitle")
    val redemptionTitle: String,

    @SerializedName("redemptionPrimaryCtaButtonLabel")
    val redemptionPrimaryCtaButtonLabel: String,

    @SerializedName("redemptionSecondaryCtaButtonLabel")
    val redemptionSecondaryCtaButtonLabel: String
) {
    fun toDomainModel() = AemTheme(
        completedTitle = completedTitle,
        completedDescription = completedDescription.plainText,
        completedAction = completedAction.toDomainModel(),
        redemptionCode = redemptionCode,
        redemptionTitle = redemptionTitle,
        redemptionPrimaryCtaButtonLabel = redemptionPrimaryCtaButtonLabel,
        redemptionSecondaryCtaButtonLabel = redemptionSecondaryCtaButtonLabel
    )
}
