package au.com.welberia.customerapp.core.datamodels.rewards.challenge

import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemDescriptionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemImageResponse
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeDetails
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Response for one challenge's detail content. The JsonName keys match the property names.
 * Non-null properties are required by the Kotlin types, while nullable ones mark optional content
 * such as help, bullets and completion extras.
 */
data class ChallengeDetailsResponse(
    @field:JsonName("bulletItems") val bulletItems: List<String>?,
    @field:JsonName("helpTitle") val helpTitle: String?,
    @field:JsonName("analyticsScreenName") val analyticsScreenName: String,
    @field:JsonName("description") val description: AemDescriptionResponse,
    @field:JsonName("themesList") val themesList: List<ThemeItemResponse>,
    @field:JsonName("duration") val duration: Int,
    @field:JsonName("checklistDescription") val checklistDescription: String,
    @field:JsonName("checklistTitle") val checklistTitle: String,
    @field:JsonName("challengesPrimaryCtaLabel") val challengesPrimaryCtaLabel: String,
    @field:JsonName("completionTitle") val completionTitle: String,
    @field:JsonName("completionDescription") val completionDescription: String?,
    @field:JsonName("completionPrimaryCtaLabel") val completionPrimaryCtaLabel: String?,
    @field:JsonName("completionPrimaryType2CtaLabel") val completionPrimaryType2CtaLabel: String?,
    @field:JsonName("helpAction") val helpAction: AemActionResponse?,
    @field:JsonName("headerImage") val headerImage: AemImageResponse,
    @field:JsonName("checklistItems") val checklistItems: List<String>,
    @field:JsonName("helpDescription") val helpDescription: AemDescriptionResponse?,
    @field:JsonName("sku") val sku: String,
    @field:JsonName("rewardPoints") val rewardPoints: Int?,
    @field:JsonName("bulletsTitle") val bulletsTitle: String?,
    @field:JsonName("headerTitle") val headerTitle: String
) {
    // Maps to the domain model. Text blocks are flattened to plain text and the header image is
    // reduced to its main URL. Several fields are renamed: headerTitle becomes titleText,
    // description becomes overviewDescription, and challengesPrimaryCtaLabel becomes
    // startButtonText.
    fun toDomainModel(): ChallengeDetails {
        // Optional inputs stay null rather than being defaulted. helpDescription and helpAction
        // are converted only when present, and bulletItems is passed through as a list that may be
        // null.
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
