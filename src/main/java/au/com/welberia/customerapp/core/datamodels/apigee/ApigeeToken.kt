/*
 * Holds an access token response read by Gson, with snake_case JSON keys mapped to nullable
 * fields.
 */
package au.com.welberia.customerapp.core.datamodels.apigee

import com.google.gson.annotations.SerializedName

data class ApigeeToken(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("token_type")
    val tokenType: String?,
    @SerializedName("expires_in")
    val expiresIn: Int?
)
