package au.com.welberia.customerapp.feature.splash.domain.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Serialized field names come from the b_2 annotations, in snake_case.
 */
data class ApplicationInfoRequest(
        @b_2("app") val app: String,
        @b_2("app_version") val appVersion: String,
        @b_2("platform") val platform: String,
        @b_2("platform_version") val platformVersion: String
)
