package au.com.welberia.customerapp.core.datamodels.rewards.profile

import com.google.gson.annotations.SerializedName

/**
 * Reason fields matter only when eligible is false.
 */
data class EligibilityResponse(
    @SerializedName("eligible")
    val eligible: Boolean,
    @SerializedName("reasonCode")
    val reasonCode: String?,
    @SerializedName("reasonDetails")
    val reasonDetails: String?
)
