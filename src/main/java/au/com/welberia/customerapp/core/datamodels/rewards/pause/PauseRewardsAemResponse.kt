package au.com.welberia.customerapp.core.datamodels.rewards.pause

import com.google.gson.annotations.SerializedName as b_2

/**
 * Top-level response with its payload under the "data" key.
 */
data class PauseRewardsAemResponse(
    @b_2("data")
    val data: Data
)
