package au.com.welberia.customerapp.core.datamodels.rewards.offer

import com.google.gson.annotations.SerializedName as JsonName

/**
 * data is non-null with no default, unlike its siblings.
 */
data class OfferDetailContainerResponse(
    @field:JsonName("data")
    val data: OfferDataResponse,
)
