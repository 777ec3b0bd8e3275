/*
 * Builds the payments view of the policy list: active policies only, requested with the PAYMENTS
 * origin. Both hooks keep the given rows, add one missing-policies message row when the response
 * has that message, and copy the quote action and header message. The hooks differ only in the
 * isEmpty flag on that extra row and in how the header message is assigned.
 */
package au.com.welberia.customerapp.feature.policy.list.domain.usecase

import au.com.welberia.customerapp.feature.policy.common.data.service.PoliciesRequestOrigin
import au.com.welberia.customerapp.feature.policy.common.domain.model.Policies
import au.com.welberia.customerapp.feature.policy.common.domain.repository.PoliciesRepository
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesWrapper
import au.com.welberia.customerapp.feature.policy.list.domain.model.PolicyWrapper

class GetActiveForPaymentsPolicyListUseCase(
    repository: PoliciesRepository
) : GetPolicyListUseCase(repository) {
    override val includeActive: Boolean = true
    override val includeCancelled: Boolean = false
    override val origin: PoliciesRequestOrigin = PoliciesRequestOrigin.PAYMENTS

    override fun handleEmpty(
        policies: List<PolicyWrapper>,
        policiesResponse: Policies?
    ): PoliciesWrapper {
        // Held outside apply so the let block can replace it with the longer list, while policies
        // itself stays as given.
        var list = policies
        return PoliciesWrapper().apply {
            // With two policy rows and a missing-policies message, policyList gets three rows, the
            // last with a null policy and isEmpty true; with no message or a null response it
            // stays at two.
            policiesResponse?.missingPoliciesMessage?.let { missingMessage ->
                list = policies + PolicyWrapper(
                    policy = null,
                    isEmpty = true,
                    missingPolicyMessage = missingMessage
                )
            }
            policyList = list
            getQuoteAction = policiesResponse?.getQuoteAction
            // Assigned directly, so a null response leaves it null, which matches what a fresh
            // wrapper already holds.
            headerMessage = policiesResponse?.message
        }
    }

    override fun handleSuccess(
        policies: List<PolicyWrapper>,
        policiesResponse: Policies?
    ): PoliciesWrapper {
        var list = policies
        return PoliciesWrapper().apply {
            policiesResponse?.missingPoliciesMessage?.let { missingMessage ->
                list = policies + PolicyWrapper(
                    policy = null,
                    missingPolicyMessage = missingMessage
                )
            }
            policyList = list
            getQuoteAction = policiesResponse?.getQuoteAction
            // Set only when non-null; on a fresh wrapper this gives the same result as the direct
            // assignment in handleEmpty.
            policiesResponse?.message?.let { headerMessage = it }
        }
    }
}
