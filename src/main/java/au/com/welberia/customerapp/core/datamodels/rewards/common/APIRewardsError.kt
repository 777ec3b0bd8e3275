/*
 * Gson model of one rewards API error, and every field is nullable, so a key missing from the JSON
 * leaves that field null.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.common

import com.google.gson.annotations.SerializedName

data class APIRewardsError(
    @SerializedName("summary")
    val summary: String? = null,
    @SerializedName("traceId")
    val traceId: String?= null,
    @SerializedName("code")
    val code: String?= null,
    @SerializedName("details")
    val details: String?= null,
    @SerializedName("transactionId")
    val transactionId: String?= null
)
