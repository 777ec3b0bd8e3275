/*
 * Groups a titled list of promotion cards, read from the title and content keys.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.promotion

import com.google.gson.annotations.SerializedName

data class PromotionDetailsResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: List<PromotionContentResponse>
)
