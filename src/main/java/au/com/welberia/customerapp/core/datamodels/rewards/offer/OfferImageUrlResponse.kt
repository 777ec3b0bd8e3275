/*
 * Carries an offer's main image URL, null when the JSON omits it.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.offer

import com.google.gson.annotations.SerializedName

data class OfferImageUrlResponse(
    @field:SerializedName("mainImageUrl")
    val mainImageUrl: String? = null,
)
