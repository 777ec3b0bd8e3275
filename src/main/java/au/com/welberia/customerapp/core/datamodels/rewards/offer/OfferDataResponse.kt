package au.com.welberia.customerapp.core.datamodels.rewards.offer

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Null when the list key is absent.
 */
data class OfferDataResponse(
    @field:JsonName("list")
    val list: OfferListResponse? = null,
)
