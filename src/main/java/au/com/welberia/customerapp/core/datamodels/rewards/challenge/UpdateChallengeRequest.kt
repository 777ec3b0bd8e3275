package au.com.welberia.customerapp.core.datamodels.rewards.challenge

import serialization.JsonField

/**
 * status is a free string, not ChallengeStatusResponse, so its value is not checked here.
 */
data class UpdateChallengeRequest(
    @JsonField("sku") val sku: String,
    @JsonField("status") val status: String
)
