package au.com.welberia.customerapp.core.data.model.rewards.giftcards

import au.com.welberia.customerapp.core.domain.model.rewards.giftcards.GiftCardStatus

enum class GiftCardStatusResponse {
    ALLOCATED, ARCHIVED, PENDING;

    /**
     * Maps by constant name, so GiftCardStatus must declare ALLOCATED, ARCHIVED and PENDING; a
     * missing name throws IllegalArgumentException.
     */
    fun toDomainModel(): GiftCardStatus = GiftCardStatus.valueOf(name)
}
