package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import androidx.annotation.Keep as Annotation
import com.google.gson.annotations.SerializedName as JsonName

/**
 * giftCards may be null. The mapper turns null into an empty list.
 */
@Annotation
data class GiftCardListResponse(
    @JsonName("giftCards")
    val giftCards: List<DataGiftCard>?
)
