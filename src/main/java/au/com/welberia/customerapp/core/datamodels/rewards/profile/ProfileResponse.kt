/*
 * Holds the rewards profile as received and converts it to the domain Profile.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.profile

import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Profile
import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Tier

import java.math.BigDecimal

data class ProfileResponse(
    val availablePointsBalance: BigDecimal,
    val memberNumber: String,
    val totalPointsBalance: BigDecimal,
    val membershipTier: Int,
    val id: String,
    val status: String,
    val mobileNumber: String? = null
) {

    /**
     * Copies balances, ids and status through unchanged, sets the tier to Tier.EarlyAccess, and
     * turns a null mobile number into an empty string.
     */
    fun toDomainModel(): Profile = Profile(
        availablePointsBalance = availablePointsBalance,
        memberNumber = memberNumber,
        totalPointsBalance = totalPointsBalance,
        membershipTier = Tier.EarlyAccess,
        id = id,
        status = status,
        mobileNumber = mobileNumber.orEmpty()
    )
}
