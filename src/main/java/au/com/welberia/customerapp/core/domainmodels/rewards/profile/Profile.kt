/*
 * Immutable snapshot of point balances, tier and identifiers; @Parcelize generates the Parcelable
 * code so it can pass through Android bundles and intents.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class Profile(
    val availablePointsBalance: BigDecimal,
    val memberNumber: String,
    val totalPointsBalance: BigDecimal,
    val membershipTier: Tier,
    val id: String,
    val status: String,
    val mobileNumber: String
) : Parcelable
