/*
 * Rewrites image and logo paths in rewards domain models into full URLs by prefixing aemBaseUrl.
 * Each public method returns new objects built with data class copy, replacing only the image
 * fields and carrying every other field over as is. Nested models such as suppliers and challenge
 * items are copied the same way. No check is made for an existing prefix, so a model passed
 * through twice gets the base prepended twice.
 */
package au.com.welberia.customerapp.core.domain.rewards.aem

import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAnnouncement
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemInformationScreen
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeItem
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ThemeAndChallengesItem
import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.aem.AemThemeNoRedemption
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCard
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferDetails
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.Store
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.StoreItemDetails

/**
 * Transform all AEM resources in the various domain models from path -> url.
 */
class AemResourceTransformer(
    private val aemBaseUrl: String,
) {
    /**
     * Plain concatenation with no slash added or removed: base "B/" and path "img.png" give
     * "B/img.png".
     */
    private fun getUpdatedAemImageUrl(imageUrl: String): String {
        return aemBaseUrl + imageUrl
    }

    /**
     * Null stays null, so an absent image never becomes the bare base URL.
     */
    private fun getUpdatedAemImageUrlNullable(imageUrl: String?): String? {
        return imageUrl?.let { aemBaseUrl + imageUrl }
    }

    /**
     * The header image is required and always prefixed; each info item's image is optional and
     * prefixed only when present.
     */
    fun transformAemAnnouncement(aemAnnouncement: AemAnnouncement): AemAnnouncement {
        return aemAnnouncement.copy(
            image = getUpdatedAemImageUrl(aemAnnouncement.image),
            items = aemAnnouncement.items.map { aemInfoItem ->
                aemInfoItem.copy(
                    image = getUpdatedAemImageUrlNullable(aemInfoItem.image)
                )
            }
        )
    }
    /**
     * Only the item images change; all other screen fields are kept.
     */
    fun transformAemInformationScreen(aemInformationScreen: AemInformationScreen): AemInformationScreen {
        return aemInformationScreen.copy(
            items = aemInformationScreen.items.map { aemInfoItem ->
                aemInfoItem.copy(
                    image = getUpdatedAemImageUrlNullable(aemInfoItem.image)
                )
            }
        )
    }

    /**
     * Only headerImageUrl is prefixed.
     */
    fun transformAemTheme(aemThemeNoRedemption: AemThemeNoRedemption): AemThemeNoRedemption {
        return aemThemeNoRedemption.copy(
            headerImageUrl = getUpdatedAemImageUrl(aemThemeNoRedemption.headerImageUrl)
        )
    }

    /**
     * The image is non-null here, so it is always prefixed.
     */
    fun transformChallengeDetails(challengeDetails: ChallengeDetails): ChallengeDetails {
        return challengeDetails.copy(
            imageUrl = getUpdatedAemImageUrl(challengeDetails.imageUrl)
        )
    }

    /**
     * Also used for each challenge in transformThemeAndChallengesList.
     */
    fun transformChallengeItem(challengeItem: ChallengeItem): ChallengeItem {
        return challengeItem.copy(
            imageUrl = getUpdatedAemImageUrl(challengeItem.imageUrl)
        )
    }

    /**
     * The supplier is copied too, so the logo can be replaced inside the nested model.
     */
    fun transformGiftCardDetails(giftCardDetails: GiftCardDetails): GiftCardDetails {
        return giftCardDetails.copy(
            supplier = giftCardDetails.supplier.copy(
                logoUrl = getUpdatedAemImageUrlNullable(giftCardDetails.supplier.logoUrl)
            )
        )
    }

    /**
     * Each card's supplier logo is handled as in transformGiftCardDetails, and null logos stay
     * null.
     */
    fun transformGiftCards(giftCards: List<GiftCard>): List<GiftCard> {
        return giftCards.map {
            it.copy(
                supplier = it.supplier.copy(
                    logoUrl = getUpdatedAemImageUrlNullable(it.supplier.logoUrl)
                )
            )
        }
    }

    /**
     * Each header image is optional and handled on its own, so a null brand image leaves the main
     * image unaffected.
     */
    fun transformOfferDetail(offerDetails: OfferDetails): OfferDetails {
        return offerDetails.copy(
            headerMainImageUrl = getUpdatedAemImageUrlNullable(offerDetails.headerMainImageUrl),
            headerBrandImageUrl = getUpdatedAemImageUrlNullable(offerDetails.headerBrandImageUrl)
        )
    }

    /**
     * Main and brand images are prefixed independently for each offer, and list order is kept.
     */
    fun transformOffers(offers: List<OfferListItem>): List<OfferListItem> {
        return offers.map {
            it.copy(
                mainImageUrl = getUpdatedAemImageUrlNullable(it.mainImageUrl),
                brandImageUrl = getUpdatedAemImageUrlNullable(it.brandImageUrl)
            )
        }
    }

    /**
     * Only the supplier logo is prefixed, and only when present.
     */
    fun transformStoreItemDetails(storeItemDetails: StoreItemDetails): StoreItemDetails {
        return storeItemDetails.copy(
            supplierLogoUrl = getUpdatedAemImageUrlNullable(storeItemDetails.supplierLogoUrl)
        )
    }

    /**
     * Same as transformStoreItemDetails for each store, keeping list order.
     */
    fun transformStoresList(storesList: List<Store>): List<Store> {
        return storesList.map {
            it.copy(
                supplierLogoUrl = getUpdatedAemImageUrlNullable(it.supplierLogoUrl)
            )
        }
    }

    /**
     * The theme is passed through as it is, and transformAemTheme is not applied to it here; only
     * challenges in the completed and pending lists are rewritten.
     */
    fun transformThemeAndChallengesList(
        challengeThemeList: List<ThemeAndChallengesItem>
    ): List<ThemeAndChallengesItem> {
        return challengeThemeList.map { challengeThemeContainer ->
            challengeThemeContainer.copy(
                theme = challengeThemeContainer.theme,
                completed = challengeThemeContainer.completed.map { transformChallengeItem(it) },
                pending = challengeThemeContainer.pending.map { transformChallengeItem(it) }
            )
        }
    }
}
