/*
 * Maps a domain GiftCardStatus back to the DataGiftCardStatus constant with the same name.
 */
@file:JvmName("DataGiftCardStatusKt")

package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardStatus

fun GiftCardStatus.toDataModel() = DataGiftCardStatus.valueOf(name)
