package au.com.welberia.customerapp.core.datamodels.rewards.pause

import com.google.gson.annotations.SerializedName

/**
 * Top-level response with its payload under the "data" key.
 */
data class PauseRewardsAemResponse(
    @SerializedName("data")
    val data: Data
)
