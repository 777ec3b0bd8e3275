package au.com.welberia.customerapp.core.datamodels.rewards.challenge

import com.google.gson.annotations.SerializedName as JsonField

/**
 * status is a free string, not ChallengeStatusResponse, so its value is not checked here.
 */
data class UpdateChallengeRequest(
    @JsonField("sku") val sku: String,
    @JsonField("status") val status: String
)
