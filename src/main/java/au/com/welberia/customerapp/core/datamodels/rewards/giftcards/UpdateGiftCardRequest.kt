package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import Ra.a_2
import v9.b_2

/**
 * Request body carrying only the status. No other gift card field is sent.
 */
@a_2
internal data class UpdateGiftCardRequest(
    @b_2("status") val status: DataGiftCardStatus
)
