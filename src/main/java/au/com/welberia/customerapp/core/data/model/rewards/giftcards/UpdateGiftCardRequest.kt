/*
 * Request body carrying only the gift card's new status.
 */
package au.com.welberia.customerapp.core.data.model.rewards.giftcards

data class UpdateGiftCardRequest(
    val status: GiftCardStatusResponse
)
