/*
 * Turns a domain OfferDetails into the flat UiChallengeOfferDetails screen model through the
 * companion factory create. Header, navigation and FAQ content is copied from the offer's top
 * level, while challenge-specific text and icon rows are lifted out of the offer's nested
 * challenges block into flat fields. The disclaimer is not read from the offer at all; the caller
 * supplies it separately, so it is required at construction time.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.challenge

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferDetails
import au.com.welberia.customerapp.core.ui.rewards.UIContent
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.toUiContent

/**
 * Screen model for a challenge offer's details. faqs and navigationActions are never null, so the
 * UI can iterate them without checks; missing content shows up as an empty list. All text and image fields are nullable and default to null.
 */
data class UiChallengeOfferDetails(
    val description: String? = null,
    val faqs: List<UIContent>,
    val callToAction: AemAction? = null,
    val headerTitle: String? = null,
    val headerSubtitle: String? = null,
    val headerSubtitleIcon: String? = null,
    val headerMainImageUrl: String? = null,
    val headerBrandImageUrl: String? = null,
    val navigationSectionTitle: String? = null,
    val navigationActions: List<AemAction>,
    val disclaimer: IconRowItem,
    val challengesTag: String? = null,
    val challengesHowItWorksIcon: String? = null,
    val challengesHowItWorksTitle: String? = null,
    val challengesHowItWorksIconRows: List<IconRowItem>? = null,
    val challengesPrimaryTitle: String? = null,
    val challengesPrimaryDescription: String? = null,
    val challengesPrimaryCtaButtonLabel: String? = null,
    val challengesSecondaryTitle: String? = null,
    val challengesSecondaryDescription: String? = null,
    val challengesSecondaryCtaButtonLabel: String? = null,
) {
    /**
     * Holds the factory that maps the domain OfferDetails into this screen model.
     */
    companion object {
        /**
         * Maps each FAQ with toUiContent and replaces a null FAQ or navigation list with an empty
         * one, which keeps the non-null list contract. Every challenge field is read through a
         * safe call, so when offerDetails.challenges is null, challengesTag, the how-it-works
         * icon, title and rows, and the primary title, description and button label all become
         * null together. The icon rows list is passed through as-is rather than being mapped.
         */
        fun create(
            offerDetails: OfferDetails,
            disclaimer: IconRowItem,
        ) = UiChallengeOfferDetails(
            description = offerDetails.description,
            faqs = offerDetails.faqs?.map { it.toUiContent() } ?: emptyList(),
            headerTitle = offerDetails.headerTitle,
            headerSubtitle = offerDetails.headerSubtitle,
            headerSubtitleIcon = offerDetails.headerSubtitleIcon,
            headerMainImageUrl = offerDetails.headerMainImageUrl,
            headerBrandImageUrl = offerDetails.headerBrandImageUrl,
            navigationSectionTitle = offerDetails.navigationSectionTitle,
            navigationActions = offerDetails.navigationActions ?: emptyList(),
            disclaimer = disclaimer,
            challengesTag = offerDetails.challenges?.challengeTag,
            challengesHowItWorksIcon = offerDetails.challenges?.challengesHowItWorksIcon,
            challengesHowItWorksTitle = offerDetails.challenges?.challengesHowItWorksTitle,
            challengesHowItWorksIconRows = offerDetails.challenges?.challengesHowItWorksIconRows,
            challengesPrimaryTitle = offerDetails.challenges?.challengesPrimaryTitle,
            challengesPrimaryDescription = offerDetails.challenges?.challengesPrimaryDescription,
            challengesPrimaryCtaButtonLabel = offerDetails.challenges?.challengesPrimaryCtaButtonLabel,
        )
    }
}
