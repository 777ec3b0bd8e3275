/*
 * Closed hierarchy: a stateless Eligible case, or one of three NonEligible cases carrying optional
 * reason details, so `when` over it can be exhaustive.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.profile

sealed class Eligibility {

    object Eligible : Eligibility()

    sealed class NonEligible : Eligibility() {

        // Policy details are passed as a plain string.
        data class InActive(val reasonDetails: String?) : NonEligible()

        data class Active(val reasonDetails: String?) : NonEligible()

        data class NoPolicy(val reasonDetails: String?) : NonEligible()

    }

}
