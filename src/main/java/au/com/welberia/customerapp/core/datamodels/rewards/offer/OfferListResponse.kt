package au.com.welberia.customerapp.core.datamodels.rewards.offer

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Null items differs from an empty list.
 */
data class OfferListResponse(
    @field:JsonName("items")
    val items: List<OfferDetailResponse>? = null,
)
