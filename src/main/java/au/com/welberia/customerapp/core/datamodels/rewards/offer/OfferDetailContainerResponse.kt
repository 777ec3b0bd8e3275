/*
 * Top-level offer detail payload whose data property is declared non-null.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.offer

import com.google.gson.annotations.SerializedName

data class OfferDetailContainerResponse(
    @field:SerializedName("data")
    val data: OfferDataResponse,
)
