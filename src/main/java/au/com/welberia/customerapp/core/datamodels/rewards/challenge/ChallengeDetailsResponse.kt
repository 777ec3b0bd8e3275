package au.com.welberia.customerapp.core.datamodels.rewards.challenge

import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemDescriptionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemImageResponse
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeDetails
import com.google.gson.annotations.SerializedName

/**
 * Response for one challenge's detail content. The SerializedName keys match the property names.
 * Non-null properties are required by the Kotlin types, while nullable ones mark optional content
 * such as help, bullets and completion extras.
 */
data class ChallengeDetailsResponse(
    @field:SerializedName("bulletItems") val bulletItems: List<String>?,
    @field:SerializedName("helpTitle") val helpTitle: String?,
    @field:SerializedName("analyticsScreenName") val analyticsScreenName: String,
    @field:SerializedName("description") val description: AemDescriptionResponse,
    @field:SerializedName("themesList") val themesList: List<ThemeItemResponse>,
    @field:SerializedName("duration") val duration: Int,
    @field:SerializedName("checklistDescription") val checklistDescription: String,
    @field:SerializedName("checklistTitle") val checklistTitle: String,
    @field:SerializedName("challengesPrimaryCtaLabel") val challengesPrimaryCtaLabel: String,
    @field:SerializedName("completionTitle") val completionTitle: String,
    @field:SerializedName("completionDescription") val completionDescription: String?,
    @field:SerializedName("completionPrimaryCtaLabel") val completionPrimaryCtaLabel: String?,
    @field:SerializedName("completionPrimaryType2CtaLabel") val completionPrimaryType2CtaLabel: String?,
    @field:SerializedName("helpAction") val helpAction: AemActionResponse?,
    @field:SerializedName("headerImage") val headerImage: AemImageResponse,
    @field:SerializedName("checklistItems") val checklistItems: List<String>,
    @field:SerializedName("helpDescription") val helpDescription: AemDescriptionResponse?,
    @field:SerializedName("sku") val sku: String,
    @field:SerializedName("rewardPoints") val rewardPoints: Int?,
    @field:SerializedName("bulletsTitle") val bulletsTitle: String?,
    @field:SerializedName("headerTitle") val headerTitle: String
) {
    fun toDomainModel(): ChallengeDetails {
        // Named arguments tie each value to its ChallengeDetails parameter, so their order here
        // need not match the constructor's. The bulletItems and checklistItems lists are handed
        // over as the same references, while themesList is a new list built by map.
        return ChallengeDetails(
            themesList = themesList.map { it.toDomainModel() },
            imageUrl = headerImage.mainImageUrl,
            headerTitle = headerTitle,
            description = description.plainText,
            duration = duration,
            bulletsTitle = bulletsTitle,
            bulletItems = bulletItems,
            checklistTitle = checklistTitle,
            checklistDescription = checklistDescription,
            checklistItems = checklistItems,
            challengesPrimaryCtaLabel = challengesPrimaryCtaLabel,
            completionTitle = completionTitle,
            completionDescription = completionDescription,
            completionPrimaryCtaLabel = completionPrimaryCtaLabel,
            completionPrimaryType2CtaLabel = completionPrimaryType2CtaLabel,
            helpTitle = helpTitle,
            helpDescription = helpDescription?.plainText,
            helpAction = helpAction?.toDomainModel(),
            analyticsTag = analyticsScreenName,
            rewardPoints = rewardPoints
        )
    }
}
