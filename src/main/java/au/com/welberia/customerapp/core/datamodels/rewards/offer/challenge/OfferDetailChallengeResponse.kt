package au.com.welberia.customerapp.core.datamodels.rewards.offer.challenge

import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemDescriptionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.challenge.ThemeItemResponse
import au.com.welberia.customerapp.core.datamodels.rewards.offer.IconRowItemResponse
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.challenge.OfferDetailChallenge
import com.google.gson.annotations.SerializedName

/**
 * Wire model for an offer's challenge detail. Every field is nullable with a null default, so a
 * payload missing any key still deserializes, and an absent key and an explicit null end up the
 * same. The SerializedName annotations carry the wire key names, so renaming a property leaves the mapping
 * intact, but changing an annotation string breaks it.
 */
data class OfferDetailChallengeResponse(
    @field:SerializedName("challengeTag")
    val challengeTag: String? = null,
    @field:SerializedName("redemptionTitle")
    val redemptionTitle: String? = null,
    @field:SerializedName("redemptionCode")
    val redemptionCode: String? = null,
    @field:SerializedName("redemptionCtaPrimaryButtonLabel")
    val redemptionCtaPrimaryButtonLabel: String? = null,
    @field:SerializedName("redemptionCtaSecondaryButtonLabel")
    val redemptionCtaSecondaryButtonLabel: String? = null,
    @field:SerializedName("challengesHowItWorksIcon")
    val challengesHowItWorksIcon: String? = null,
    @field:SerializedName("challengesHowItWorksTitle")
    val challengesHowItWorksTitle: String? = null,
    @field:SerializedName("challengesIconRows")
    val challengesIconRows: List<IconRowItemResponse>? = null,
    @field:SerializedName("challengesPrimaryTitle")
    val challengesPrimaryTitle: String? = null,
    @field:SerializedName("challengesPrimaryDescription")
    val challengesPrimaryDescription: AemDescriptionResponse? = null,
    @field:SerializedName("challengesPrimaryCtaButtonLabel")
    val challengesPrimaryCtaButtonLabel: String? = null,
    @field:SerializedName("challengesPrimaryCtaAnalyticsName")
    val challengesPrimaryCtaAnalyticsName: String? = null,
    @field:SerializedName("theme")
    val theme: ThemeItemResponse? = null
) {
    /**
     * Maps to the domain model without filling in defaults. Nulls pass straight through, and an
     * empty icon row list stays empty rather than becoming null. The description is flattened to
     * plain text here, so any markup in it does not reach the domain model.
     */
    fun toDomainModel(): OfferDetailChallenge {
        return OfferDetailChallenge(
            challengeTag = challengeTag,
            redemptionTitle = redemptionTitle,
            redemptionCode = redemptionCode,
            redemptionCtaPrimaryButtonLabel = redemptionCtaPrimaryButtonLabel,
            redemptionCtaSecondaryButtonLabel = redemptionCtaSecondaryButtonLabel,
            challengesHowItWorksIcon = challengesHowItWorksIcon,
            challengesHowItWorksTitle = challengesHowItWorksTitle,
            challengesHowItWorksIconRows = challengesIconRows?.map { it.toDomainModel() },
            challengesPrimaryTitle = challengesPrimaryTitle,
            challengesPrimaryDescription = challengesPrimaryDescription?.plainText,
            challengesPrimaryCtaButtonLabel = challengesPrimaryCtaButtonLabel,
            challengesPrimaryCtaAnalyticsName = challengesPrimaryCtaAnalyticsName,
            theme = theme?.toDomainModel()
        )
    }
}
