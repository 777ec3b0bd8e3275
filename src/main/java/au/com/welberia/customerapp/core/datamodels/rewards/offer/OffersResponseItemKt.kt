/*
 * Converts an offers response item into the domain OfferListItem, copying most fields unchanged.
 */
@file:JvmName("OffersResponseItemKt")

package au.com.welberia.customerapp.core.datamodels.rewards.offer

import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferType

/**
 * A missing offerType becomes OfferType.GENERIC and a missing requiresActivation becomes false,
 * while a missing memberActivationStatus stays null.
 */
internal fun OffersResponseItem.toDomainModel(): OfferListItem = OfferListItem(
    id = id,
    brandImageUrl = brandImageUrl,
    mainImageUrl = mainImageUrl,
    summary = summary,
    title = title,
    offerType = offerType?.toDomainModel() ?: OfferType.GENERIC,
    requiresActivation = requiresActivation ?: false,
    memberActivationStatus = memberActivationStatus?.toDomainModel(),
    infoPill = infoPill,
    challengeTag = challengeTag,
)
