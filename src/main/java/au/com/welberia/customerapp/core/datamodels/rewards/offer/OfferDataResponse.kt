/*
 * Wraps the offer list found under the JSON key list.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.offer

import com.google.gson.annotations.SerializedName

data class OfferDataResponse(
    @field:SerializedName("list")
    val list: OfferListResponse? = null,
)
