package au.com.welberia.customerapp.core.datamodels.rewards.registration

import com.google.gson.annotations.SerializedName

/**
 * DTO for the rewards registration response.
 */
data class RegisterRewardsResponse(

    @field:SerializedName("memberNumber")
    val memberNumber: String,

    @field:SerializedName("loyaltyCustomerId")
    val loyaltyCustomerId: String,

    @field:SerializedName("id")
    val id: String
)
