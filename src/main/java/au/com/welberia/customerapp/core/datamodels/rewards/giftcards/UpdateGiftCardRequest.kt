package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import androidx.annotation.Keep as a_2
import com.google.gson.annotations.SerializedName as b_2

/**
 * Request body carrying only the status. No other gift card field is sent.
 */
@a_2
internal data class UpdateGiftCardRequest(
    @b_2("status") val status: DataGiftCardStatus
)
