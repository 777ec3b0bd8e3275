package au.com.welberia.customerapp.core.datamodels.rewards.profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * Reason fields matter only when eligible is false.
 */
data class EligibilityResponse(
    @b_2("eligible")
    val eligible: Boolean,
    @b_2("reasonCode")
    val reasonCode: String?,
    @b_2("reasonDetails")
    val reasonDetails: String?
)
