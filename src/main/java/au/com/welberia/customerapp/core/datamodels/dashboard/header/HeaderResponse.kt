package au.com.welberia.customerapp.core.datamodels.dashboard.header

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are non-null; the greeting may hold newline-separated lines.
 */
data class HeaderResponse(
    @b_2("greeting")
    val greeting: String,
    @b_2("header_image_url")
    val headerImageUrl: String
)
