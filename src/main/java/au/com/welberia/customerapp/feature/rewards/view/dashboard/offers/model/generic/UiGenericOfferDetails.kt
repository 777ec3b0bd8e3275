/*
 * Converts an OfferDetails domain object, plus a separately supplied disclaimer row, into a flat
 * UI model for a generic offer's details. The companion factory copies the scalar fields across as
 * they are. It turns each nullable source list into a non-null list, mapping FAQ entries and icon
 * rows into their UI types along the way.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.generic

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferDetails
import au.com.welberia.customerapp.core.ui.rewards.UIContent
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.toUiContent
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.toUiOfferBenefit

/**
 * Every list property and the disclaimer must be given a value, while each other property defaults
 * to null. The list properties are faqs, bulletItems, navigationActions and iconRows.
 */
data class UiGenericOfferDetails(
    // Pill text
    val infoPill: String? = null,
    val rewardPoints: String? = null,
    val active: Boolean? = null,
    val memberAlreadyActivated: Boolean? = null,
    val description: String? = null,
    val faqs: List<UIContent>,
    // Bullets section
    val bulletsTitle: String? = null,
    val bulletItems: List<String>,
    val callToAction: AemAction? = null,

    // Header section
    val headerTitle: String? = null,
    val headerSubtitle: String? = null,
    val headerSubtitleIcon: String? = null,
    val headerMainImageUrl: String? = null,
    val headerBrandImageUrl: String? = null,

    val navigationSectionTitle: String? = null,
    val navigationActions: List<AemAction>,

    // Icon rows
    val iconRowTitle: String? = null,
    val iconRows: List<UiOfferBenefit>,
    // Disclaimer section
    val disclaimer: IconRowItem,
    // Redemption section
    val redemptionCode: String? = null,
    val redemptionTitle: String? = null,
    val redemptionDescription: String? = null,
    val redemptionAnalyticsAction: String? = null
) {
    companion object {
        /**
         * The disclaimer comes from the caller rather than from offerDetails. rewardPoints, active
         * and memberAlreadyActivated are not set here, so they stay null unless a caller supplies
         * them, for example through copy.
         */
        fun create(
            offerDetails: OfferDetails,
            disclaimer: IconRowItem
        ): UiGenericOfferDetails {
            // Each nullable list falls back to emptyList(), so views can iterate without null
            // checks. For example, iconRows of null gives an empty list, and three icon rows give
            // three UiOfferBenefit items in the same order.
            return UiGenericOfferDetails(
                infoPill = offerDetails.infoPill,
                description = offerDetails.description,
                faqs = offerDetails.faqs?.map { it.toUiContent() } ?: emptyList(),
                bulletsTitle = offerDetails.bulletsTitle,
                bulletItems = offerDetails.bulletItems ?: emptyList(),
                callToAction = offerDetails.callToAction,
                headerTitle = offerDetails.headerTitle,
                headerSubtitle = offerDetails.headerSubtitle,
                headerSubtitleIcon = offerDetails.headerSubtitleIcon,
                headerMainImageUrl = offerDetails.headerMainImageUrl,
                headerBrandImageUrl = offerDetails.headerBrandImageUrl,
                navigationSectionTitle = offerDetails.navigationSectionTitle,
                navigationActions = offerDetails.navigationActions ?: emptyList(),
                iconRowTitle = offerDetails.iconRowTitle,
                iconRows = offerDetails.iconRows?.map { it.toUiOfferBenefit() } ?: emptyList(),
                disclaimer = disclaimer,
                redemptionCode = offerDetails.redemptionCode,
                redemptionTitle = offerDetails.redemptionTitle,
                redemptionDescription = offerDetails.redemptionDescription,
                redemptionAnalyticsAction = offerDetails.redemptionAnalyticsAction
            )
        }
    }
}
