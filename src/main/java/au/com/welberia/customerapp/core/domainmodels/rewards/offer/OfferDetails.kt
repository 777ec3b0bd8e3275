/*
 * Holds the detail of one rewards offer as a single immutable value: its identity and type, dates
 * and sort order, and the content of each on-screen section, such as the header, bullets, icon
 * rows, navigation actions and FAQs. It also carries redemption text, activation prompts, the
 * member's activation status and any challenge data. Only id and offerType are required, and every
 * other field defaults to null.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.offer

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.challenge.OfferDetailChallenge
import java.util.Date

/**
 * Because this is a data class, equals and hashCode compare every constructor property, and copy
 * can change single fields. The nullable flags active and activationRequired can be true, false or
 * null.
 */
data class OfferDetails(
    val id: String,
    val offerType: OfferType,
    val infoPill: String? = null,
    val active: Boolean? = null,
    val brand: String? = null,
    val sortOrder: Int? = null,
    val startDate: Date? = null,
    val expiryDate: Date? = null,
    val createDate: Date? = null,
    val path: String? = null,

    val description: String? = null,
    val summary: String? = null,
    val analyticsScreenName: String? = null,
    val faqs: List<OfferFaq>? = null,

    val bulletsTitle: String? = null,
    val bulletItems: List<String>? = null,

    val callToAction: AemAction? = null,

    val headerTitle: String? = null,
    val headerSubtitle: String? = null,
    val headerSubtitleIcon: String? = null,
    val headerMainImageUrl: String? = null,
    val headerBrandImageUrl: String? = null,

    val navigationSectionTitle: String? = null,
    val navigationActions: List<AemAction>? = null,

    val iconRowTitle: String? = null,
    val iconRows: List<IconRowItem>? = null,

    val redemptionCode: String? = null,
    val redemptionTitle: String? = null,
    val redemptionDescription: String? = null,
    val redemptionAnalyticsAction: String? = null,

    /*
    Activation Info
     */
    val activationRequired: Boolean? = null,
    val activateHowItWorksIcon: String? = null,
    val activateHowItWorksTitle: String? = null,
    val activateIconRows: List<IconRowItem>? = null,
    val activatePrimaryTitle: String? = null,
    val activatePrimaryDescription: String? = null,
    val activatePrimaryCtaButtonLabel: String? = null,
    val activatePrimaryIcon: String? = null,
    val activateSecondaryTitle: String? = null,
    val activateSecondaryDescription: String? = null,
    val activateSecondaryCtaButtonLabel: String? = null,
    val activateSecondaryIcon: String? = null,
    val memberActivationStatus: MemberActivationStatus? = null,
    val challenges: OfferDetailChallenge? = null
)
