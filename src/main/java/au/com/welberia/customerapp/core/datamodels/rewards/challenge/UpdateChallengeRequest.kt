/*
 * Request body pairing a challenge sku with the status string to set.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.challenge

import com.google.gson.annotations.SerializedName

data class UpdateChallengeRequest(
    @SerializedName("sku") val sku: String,
    @SerializedName("status") val status: String
)
