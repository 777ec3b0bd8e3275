/*
 * Builds an update request from a GiftCard, carrying only its status, converted with toDataModel.
 */
@file:JvmName("UpdateGiftCardRequestKt")

package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCard

internal fun GiftCard.toUpdateGiftCardRequest(): UpdateGiftCardRequest = UpdateGiftCardRequest(
    status = status.toDataModel()
)
