/*
 * Builds an update request from a domain gift card, sending only its status, converted by name.
 */
@file:JvmName("UpdateGiftCardRequestKt")

package au.com.welberia.customerapp.core.data.model.rewards.giftcards

import au.com.welberia.customerapp.core.domain.model.rewards.giftcards.GiftCard

fun GiftCard.toUpdateGiftCardRequest(): UpdateGiftCardRequest =
    UpdateGiftCardRequest(status.toDataModel())
