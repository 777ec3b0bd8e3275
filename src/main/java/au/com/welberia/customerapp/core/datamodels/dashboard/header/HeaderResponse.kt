/*
 * Gson model of the dashboard header, holding a greeting and a header image URL, both declared
 * non-null.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.header

import com.google.gson.annotations.SerializedName

data class HeaderResponse(
    @SerializedName("greeting")
    val greeting: String,
    @SerializedName("header_image_url")
    val headerImageUrl: String
)
