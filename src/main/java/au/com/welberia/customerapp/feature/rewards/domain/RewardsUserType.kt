/*
 * Categories of rewards user, derived from a profile's Eligibility by toRewardUserType.
 */
package au.com.welberia.customerapp.feature.rewards.domain

enum class RewardsUserType {
    EligibleNonMember,
    ThirdParty,
    NonEligible,
    Enrolled
}
