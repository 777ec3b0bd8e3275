package au.com.welberia.customerapp.core.datamodels.rewards.offer

import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemDescriptionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.offer.challenge.OfferDetailChallengeResponse
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferDetails
import com.google.gson.annotations.SerializedName
import au.com.welberia.customerapp.util.toDate

data class OfferDetailResponse(

    @SerializedName("id")
    val id: String,

    @SerializedName("infoPill")
    val infoPill: String? = null,

    @SerializedName("offerType")
    val offerType: OfferTypeResponse,

    @SerializedName("brand")
    val brand: String? = null,

    @SerializedName("_path")
    val path: String? = null,

    @SerializedName("startDate")
    val startDate: String? = null,

    @SerializedName("createDate")
    val createDate: String? = null,

    @SerializedName("expiryDate")
    val expiryDate: String? = null,

    @SerializedName("active")
    val active: Boolean? = null,

    @SerializedName("description")
    val description: AemDescriptionResponse? = null,

    @SerializedName("analyticsScreenName")
    val analyticsScreenName: String? = null,

    @SerializedName("summary")
    val summary: String? = null,

    @SerializedName("headerTitle")
    val headerTitle: String? = null,

    @SerializedName("headerMainImageUrl")
    val headerMainImageUrl: OfferImageUrlResponse? = null,

    @SerializedName("headerSubtitle")
    val headerSubtitle: String? = null,

    @SerializedName("headerSubtitleIcon")
    val headerSubtitleIcon: String? = null,

    @SerializedName("sortOrder")
    val sortOrder: Int? = null,

    @SerializedName("callToAction")
    val callToAction: AemActionResponse? = null,

    @SerializedName("navigationSectionTitle")
    val navigationSectionTitle: String? = null,

    @SerializedName("navigationActions")
    val navigationActions: List<AemActionResponse>? = null,

    @SerializedName("faqs")
    val faqs: List<OfferFaqResponse>? = null,

    @SerializedName("headerBrandImageUrl")
    val headerBrandImageUrl: OfferImageUrlResponse? = null,

    @SerializedName("iconRowTitle")
    val iconRowTitle: String? = null,

    @SerializedName("iconRowItems")
    val iconRows: List<IconRowItemResponse>? = null,

    @SerializedName("redemptionDescription")
    val redemptionDescription: String? = null,

    @SerializedName("redemptionTitle")
    val redemptionTitle: String? = null,

    @SerializedName("redemptionAnalyticsAction")
    val redemptionAnalyticsAction: String? = null,

    @SerializedName("redemptionCode")
    val redemptionCode: String? = null,

    @SerializedName("bulletItems")
    val bulletItems: ArrayList<String>? = null,

    @SerializedName("bulletsTitle")
    val bulletsTitle: String? = null,

    @SerializedName("activationRequired")
    val activationRequired: Boolean? = null,

    @SerializedName("activateHowItWorksIcon")
    val activateHowItWorksIcon: String? = null,

    @SerializedName("activateHowItWorksTitle")
    val activateHowItWorksTitle: String? = null,

    @SerializedName("activateIconRows")
    val activateIconRows: ArrayList<IconRowItemResponse>? = null,

    @SerializedName("activatePrimaryTitle")
    val activatePrimaryTitle: String? = null,

    @SerializedName("activatePrimaryDescription")
    val activatePrimaryDescription: String? = null,

    @SerializedName("activatePrimaryCtaButtonLabel")
    val activatePrimaryCtaButtonLabel: String? = null,

    @SerializedName("activatePrimaryIcon")
    val activatePrimaryIcon: String? = null,

    @SerializedName("activateSecondaryTitle")
    val activateSecondaryTitle: String? = null,

    @SerializedName("activateSecondaryDescription")
    val activateSecondaryDescription: String? = null,

    @SerializedName("activateSecondaryCtaButtonLabel")
    val activateSecondaryCtaButtonLabel: String? = null,

    @SerializedName("activateSecondaryIcon")
    val activateSecondaryIcon: String? = null,

    @SerializedName("memberActivationStatus")
    val memberActivationStatus: MemberActivationStatusResponse? = null,

    @SerializedName("offerChallenges")
    val challenges: OfferDetailChallengeResponse? = null
) {
    // Builds a new OfferDetails from the current property values. Strings, booleans, sortOrder and
    // bulletItems pass across as they are. Nested responses are converted through safe calls, so a
    // null source stays null and an empty list maps to an empty list. The three date strings are
    // parsed by toDate with a hyphen-separated pattern of a four-digit year, two-digit month and
    // two-digit day. description keeps only its plainText. Both header image wrappers are reduced
    // to their mainImageUrl, so any other content they hold is dropped.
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
