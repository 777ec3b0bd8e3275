/*
 * Holds offer detail items from the JSON items array; may be null.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.offer

import com.google.gson.annotations.SerializedName

data class OfferListResponse(
    @field:SerializedName("items")
    val items: List<OfferDetailResponse>? = null,
)
