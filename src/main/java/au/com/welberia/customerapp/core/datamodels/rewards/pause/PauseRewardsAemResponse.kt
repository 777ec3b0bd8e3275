package au.com.welberia.customerapp.core.datamodels.rewards.pause

import v9.b_2

/**
 * Top-level response with its payload under the "data" key.
 */
data class PauseRewardsAemResponse(
    @b_2("data")
    val data: Data
)
