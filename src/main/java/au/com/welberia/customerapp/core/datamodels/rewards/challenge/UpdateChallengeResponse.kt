/*
 * Response to a challenge update, reduced to the reward points expiry date.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.challenge

import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.UpdateChallenge
import au.com.welberia.customerapp.util.toDate
import com.google.gson.annotations.SerializedName

data class UpdateChallengeResponse(
    @SerializedName("sku") val sku: String,
    @SerializedName("rewardPointsExpiryDate") val rewardPointsExpiryDate: String?
) {
    /**
     * The sku is dropped. A null rewardPointsExpiryDate gives a null expiry; otherwise toDate
     * parses it with the yyyy-MM-dd pattern.
     */
    fun toDomainModel(): UpdateChallenge {
        return UpdateChallenge(
            expiry = rewardPointsExpiryDate?.toDate("yyyy-MM-dd")
        )
    }
}
