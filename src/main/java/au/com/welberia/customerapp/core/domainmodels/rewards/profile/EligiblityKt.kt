/*
 * Type-check flags: isEnrolled is true only for NonEligible.Active, isIneligible only for
 * NoPolicy; every other case gives false.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.profile

@Suppress("UNUSED")
val Eligibility.isEnrolled: Boolean
    get() = this is Eligibility.NonEligible.Active

val Eligibility.isIneligible: Boolean
    get() = this is Eligibility.NonEligible.NoPolicy
