/*
 * Maps a domain status to the wire enum by constant name; valueOf throws if no constant matches.
 */
@file:JvmName("GiftCardStatusResponseKt")

package au.com.welberia.customerapp.core.data.model.rewards.giftcards

import au.com.welberia.customerapp.core.domain.model.rewards.giftcards.GiftCardStatus

fun GiftCardStatus.toDataModel(): GiftCardStatusResponse =
    GiftCardStatusResponse.valueOf(name)
