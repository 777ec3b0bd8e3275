/*
 * Wrapper for the errors array of a rewards error body, which is null when the array is absent.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.common

import com.google.gson.annotations.SerializedName

data class RewardsErrorResponse(
    @SerializedName("errors")
    val errors: List<APIRewardsError>? = null
)
