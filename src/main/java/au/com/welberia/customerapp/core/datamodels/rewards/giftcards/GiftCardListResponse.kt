package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import Ra.Annotation
import v9.JsonName

/**
 * giftCards may be null. The mapper turns null into an empty list.
 */
@Annotation
data class GiftCardListResponse(
    @JsonName("giftCards")
    val giftCards: List<DataGiftCard>?
)
