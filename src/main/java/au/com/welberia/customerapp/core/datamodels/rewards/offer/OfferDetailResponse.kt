package au.com.welberia.customerapp.core.datamodels.rewards.offer

import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemDescriptionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.offer.challenge.OfferDetailChallengeResponse
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferDetails
import com.google.gson.annotations.SerializedName as JsonName
import au.com.welberia.customerapp.util.toDate

data class OfferDetailResponse(

    @JsonName("id")
    val id: String,

    @JsonName("infoPill")
    val infoPill: String? = null,

    @JsonName("offerType")
    val offerType: OfferTypeResponse,

    @JsonName("brand")
    val brand: String? = null,

    @JsonName("_path")
    val path: String? = null,

    @JsonName("startDate")
    val startDate: String? = null,

    @JsonName("createDate")
    val createDate: String? = null,

    @JsonName("expiryDate")
    val expiryDate: String? = null,

    @JsonName("active")
    val active: Boolean? = null,

    @JsonName("description")
    val description: AemDescriptionResponse? = null,

    @JsonName("analyticsScreenName")
    val analyticsScreenName: String? = null,

    @JsonName("summary")
    val summary: String? = null,

    @JsonName("headerTitle")
    val headerTitle: String? = null,

    @JsonName("headerMainImageUrl")
    val headerMainImageUrl: OfferImageUrlResponse? = null,

    @JsonName("headerSubtitle")
    val headerSubtitle: String? = null,

    @JsonName("headerSubtitleIcon")
    val headerSubtitleIcon: String? = null,

    @JsonName("sortOrder")
    val sortOrder: Int? = null,

    @JsonName("callToAction")
    val callToAction: AemActionResponse? = null,

    @JsonName("navigationSectionTitle")
    val navigationSectionTitle: String? = null,

    @JsonName("navigationActions")
    val navigationActions: List<AemActionResponse>? = null,

    @JsonName("faqs")
    val faqs: List<OfferFaqResponse>? = null,

    @JsonName("headerBrandImageUrl")
    val headerBrandImageUrl: OfferImageUrlResponse? = null,

    @JsonName("iconRowTitle")
    val iconRowTitle: String? = null,

    @JsonName("iconRowItems")
    val iconRows: List<IconRowItemResponse>? = null,

    @JsonName("redemptionDescription")
    val redemptionDescription: String? = null,

    @JsonName("redemptionTitle")
    val redemptionTitle: String? = null,

    @JsonName("redemptionAnalyticsAction")
    val redemptionAnalyticsAction: String? = null,

    @JsonName("redemptionCode")
    val redemptionCode: String? = null,

    @JsonName("bulletItems")
    val bulletItems: ArrayList<String>? = null,

    @JsonName("bulletsTitle")
    val bulletsTitle: String? = null,

    @JsonName("activationRequired")
    val activationRequired: Boolean? = null,

    @JsonName("activateHowItWorksIcon")
    val activateHowItWorksIcon: String? = null,

    @JsonName("activateHowItWorksTitle")
    val activateHowItWorksTitle: String? = null,

    @JsonName("activateIconRows")
    val activateIconRows: ArrayList<IconRowItemResponse>? = null,

    @JsonName("activatePrimaryTitle")
    val activatePrimaryTitle: String? = null,

    @JsonName("activatePrimaryDescription")
    val activatePrimaryDescription: String? = null,

    @JsonName("activatePrimaryCtaButtonLabel")
    val activatePrimaryCtaButtonLabel: String? = null,

    @JsonName("activatePrimaryIcon")
    val activatePrimaryIcon: String? = null,

    @JsonName("activateSecondaryTitle")
    val activateSecondaryTitle: String? = null,

    @JsonName("activateSecondaryDescription")
    val activateSecondaryDescription: String? = null,

    @JsonName("activateSecondaryCtaButtonLabel")
    val activateSecondaryCtaButtonLabel: String? = null,

    @JsonName("activateSecondaryIcon")
    val activateSecondaryIcon: String? = null,

    @JsonName("memberActivationStatus")
    val memberActivationStatus: MemberActivationStatusResponse? = null,

    @JsonName("offerChallenges")
    val challenges: OfferDetailChallengeResponse? = null
) {
    fun toDomainModel(): OfferDetails {
        return OfferDetails(
            id = id,
            offerType = offerType.toDomainModel(),
            active = active,
            brand = brand,
            sortOrder = sortOrder,
            startDate = startDate?.toDate("yyyy-MM-dd"),
            expiryDate = expiryDate?.toDate("yyyy-MM-dd"),
            createDate = createDate?.toDate("yyyy-MM-dd"),
            path = path,
            description = description?.plainText,
            summary = summary,
            analyticsScreenName = analyticsScreenName,
            faqs = faqs?.map { it.toDomainModel() },
            bulletsTitle = bulletsTitle,
            bulletItems = bulletItems,
            callToAction = callToAction?.toDomainModel(),
            headerTitle = headerTitle,
            headerSubtitle = headerSubtitle,
            headerSubtitleIcon = headerSubtitleIcon,
            headerMainImageUrl = headerMainImageUrl?.mainImageUrl,
            headerBrandImageUrl = headerBrandImageUrl?.mainImageUrl,
            navigationSectionTitle = navigationSectionTitle,
            navigationActions = navigationActions?.map { it.toDomainModel() },
            iconRowTitle = iconRowTitle,
            iconRows = iconRows?.map { it.toDomainModel() },
            redemptionCode = redemptionCode,
            redemptionTitle = redemptionTitle,
            redemptionDescription = redemptionDescription,
            redemptionAnalyticsAction = redemptionAnalyticsAction,
            infoPill = infoPill,
            activationRequired = activationRequired,
            activateHowItWorksIcon = activateHowItWorksIcon,
            activateHowItWorksTitle = activateHowItWorksTitle,
            activateIconRows = activateIconRows?.map { it.toDomainModel() },
            activatePrimaryTitle = activatePrimaryTitle,
            activatePrimaryDescription = activatePrimaryDescription,
            activatePrimaryCtaButtonLabel = activatePrimaryCtaButtonLabel,
            activatePrimaryIcon = activatePrimaryIcon,
            activateSecondaryTitle = activateSecondaryTitle,
            activateSecondaryDescription = activateSecondaryDescription,
            activateSecondaryCtaButtonLabel = activateSecondaryCtaButtonLabel,
            activateSecondaryIcon = activateSecondaryIcon,
            memberActivationStatus = memberActivationStatus?.toDomainModel(),
            challenges = challenges?.toDomainModel()
        )
    }
}
