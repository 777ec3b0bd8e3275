/*
 * Holds the display-ready fields for an activate-offer details screen and builds them from a
 * domain OfferDetails. The companion factory copies most fields directly, converts the FAQ entries
 * with toUiContent, and works out whether the member counts as already activated. The disclaimer
 * is supplied by the caller rather than read from the offer details.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.activate

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.MemberActivationStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferDetails
import au.com.welberia.customerapp.core.ui.rewards.UIContent
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.toUiContent

/**
 * Only disclaimer and memberAlreadyActivated are required; every other field defaults to null, so
 * the UI must handle each section being absent.
 */
data class UiActivateOfferDetails(
    val headerTitle: String? = null,
    val headerSubtitle: String? = null,
    val headerSubtitleIcon: String? = null,
    val headerMainImageUrl: String? = null,
    val description: String? = null,
    val faqs: List<UIContent>? = null,
    val navigationSectionTitle: String? = null,
    val navigationActions: List<AemAction>? = null,
    val disclaimer: IconRowItem,
    val memberAlreadyActivated: Boolean,
    // Activate specific fields
    val infoPill: String? = null,
    val activateHowItWorksTitle: String? = null,
    val activateHowItWorksIcon: String? = null,
    val activateIconRows: List<IconRowItem>? = null,
    val activatePrimaryTitle: String? = null,
    val activatePrimaryDescription: String? = null,
    val activatePrimaryCtaButtonLabel: String? = null,
    val activatePrimaryIcon: String? = null,
    val activateSecondaryTitle: String? = null,
    val activateSecondaryDescription: String? = null,
    val activateSecondaryCtaButtonLabel: String? = null,
    val activateSecondaryIcon: String? = null,
) {
    companion object {
        /**
         * isOfferActivated lets the caller mark the offer activated even when the fetched details
         * still report another status.
         */
        fun create(
            offerDetails: OfferDetails,
            isOfferActivated: Boolean,
            disclaimer: IconRowItem
        ): UiActivateOfferDetails {
            // memberAlreadyActivated is true when either source says so. For example, a status
            // other than ACTIVATED with isOfferActivated true gives true, and a status of
            // ACTIVATED with isOfferActivated false also gives true. It is false only when both
            // checks fail. For faqs, a null list stays null because of the safe call, while an
            // empty list maps to an empty list.
            return UiActivateOfferDetails(
                infoPill = offerDetails.infoPill,
                memberAlreadyActivated = offerDetails.memberActivationStatus == MemberActivationStatus.ACTIVATED || isOfferActivated,
                headerTitle = offerDetails.headerTitle,
                headerSubtitle = offerDetails.headerSubtitle,
                headerSubtitleIcon = offerDetails.headerSubtitleIcon,
                headerMainImageUrl = offerDetails.headerMainImageUrl,
                description = offerDetails.description,
                activateHowItWorksTitle = offerDetails.activateHowItWorksTitle,
                activateHowItWorksIcon = offerDetails.activateHowItWorksIcon,
                activateIconRows = offerDetails.activateIconRows,
                activatePrimaryTitle = offerDetails.activatePrimaryTitle,
                activatePrimaryDescription = offerDetails.activatePrimaryDescription,
                activatePrimaryCtaButtonLabel = offerDetails.activatePrimaryCtaButtonLabel,
                activatePrimaryIcon = offerDetails.activatePrimaryIcon,
                activateSecondaryTitle = offerDetails.activateSecondaryTitle,
                activateSecondaryDescription = offerDetails.activateSecondaryDescription,
                activateSecondaryCtaButtonLabel = offerDetails.activateSecondaryCtaButtonLabel,
                activateSecondaryIcon = offerDetails.activateSecondaryIcon,
                faqs = offerDetails.faqs?.map { it.toUiContent() },
                navigationSectionTitle = offerDetails.navigationSectionTitle,
                navigationActions = offerDetails.navigationActions,
                disclaimer = disclaimer
            )
        }
    }
}
