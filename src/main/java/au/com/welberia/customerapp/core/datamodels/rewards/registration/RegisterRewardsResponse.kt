package au.com.welberia.customerapp.core.datamodels.rewards.registration

import com.google.gson.annotations.SerializedName as FieldName

/**
 * DTO for the rewards registration response.
 */
data class RegisterRewardsResponse(

    @field:FieldName("memberNumber")
    val memberNumber: String,

    @field:FieldName("loyaltyCustomerId")
    val loyaltyCustomerId: String,

    @field:FieldName("id")
    val id: String
)
