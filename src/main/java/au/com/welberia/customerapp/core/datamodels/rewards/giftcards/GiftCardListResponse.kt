/*
 * Gson target for the list of gift cards in a response body.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * When the JSON has no giftCards key, the list stays null.
 */
@Keep
data class GiftCardListResponse(
    @SerializedName("giftCards")
    val giftCards: List<DataGiftCard>?
)
