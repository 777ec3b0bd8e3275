package au.com.welberia.customerapp.feature.splash.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Serialized field names come from the SerializedName annotations, in snake_case.
 */
data class ApplicationInfoRequest(
        @SerializedName("app") val app: String,
        @SerializedName("app_version") val appVersion: String,
        @SerializedName("platform") val platform: String,
        @SerializedName("platform_version") val platformVersion: String
)
