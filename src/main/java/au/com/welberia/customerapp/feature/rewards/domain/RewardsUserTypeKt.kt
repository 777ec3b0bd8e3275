/*
 * Maps a profile Eligibility onto a RewardsUserType, while JvmName fixes the generated Java class
 * name as RewardsUserTypeKt.
 */
@file:JvmName("RewardsUserTypeKt")

package au.com.welberia.customerapp.feature.rewards.domain

import au.com.welberia.customerapp.core.domainmodels.rewards.profile.Eligibility

fun Eligibility.toRewardUserType(): RewardsUserType = when (this) {
    Eligibility.Eligible -> RewardsUserType.EligibleNonMember
    is Eligibility.NonEligible.Active -> RewardsUserType.Enrolled
    is Eligibility.NonEligible.NoPolicy -> RewardsUserType.NonEligible
    is Eligibility.NonEligible.InActive -> RewardsUserType.EligibleNonMember
}
