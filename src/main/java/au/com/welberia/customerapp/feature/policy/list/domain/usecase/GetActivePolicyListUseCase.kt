/*
 * Builds the main active policy list, requested with the ALL_POLICIES origin and without cancelled
 * policies. Each hook copies the given rows into a mutable list, then adds up to three message
 * rows with a null policy, in a fixed order: shared policies, cancelled policies, missing
 * policies. handleEmpty marks the shared and missing rows isEmpty but not the cancelled row, and
 * handleSuccess marks none of them. Neither hook sets the header message or the cancelled-policies
 * action.
 */
package au.com.welberia.customerapp.feature.policy.list.domain.usecase

import au.com.welberia.customerapp.feature.policy.common.data.service.PoliciesRequestOrigin
import au.com.welberia.customerapp.feature.policy.common.domain.model.Policies
import au.com.welberia.customerapp.feature.policy.common.domain.repository.PoliciesRepository
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesWrapper
import au.com.welberia.customerapp.feature.policy.list.domain.model.PolicyWrapper

class GetActivePolicyListUseCase(
    repository: PoliciesRepository
) : GetPolicyListUseCase(repository) {
    override val includeActive: Boolean = true
    override val includeCancelled: Boolean = false
    override val origin: PoliciesRequestOrigin = PoliciesRequestOrigin.ALL_POLICIES

    override fun handleEmpty(
        policies: List<PolicyWrapper>,
        policiesResponse: Policies?
    ): PoliciesWrapper {
        return PoliciesWrapper().apply {
            // This local hides the wrapper's policyList property inside apply, and the property is
            // assigned from it only at the end.
            val policyList = policies.toMutableList()
            // The order of the three adds sets the row order: with one policy and all three
            // messages, the result is policy, shared, cancelled, missing.
            policiesResponse?.sharedPoliciesMessage?.let { sharedMessage ->
                policyList.add(
                    PolicyWrapper(
                        policy = null,
                        isEmpty = true,
                        sharedPoliciesMessage = sharedMessage
                    )
                )
            }
            // This is the only message row here that keeps isEmpty false.
            policiesResponse?.cancelledPoliciesMessage?.let { cancelledMessage ->
                policyList.add(
                    PolicyWrapper(
                        policy = null,
                        cancelledMessage = cancelledMessage
                    )
                )
            }
            policiesResponse?.missingPoliciesMessage?.let { missingMessage ->
                policyList.add(
                    PolicyWrapper(
                        policy = null,
                        isEmpty = true,
                        missingPolicyMessage = missingMessage
                    )
                )
            }
            // The this prefix is needed to reach the wrapper's property, because the bare name
            // refers to the local list.
            this.policyList = policyList
            getQuoteAction = policiesResponse?.getQuoteAction
        }
    }

    override fun handleSuccess(
        policies: List<PolicyWrapper>,
        policiesResponse: Policies?
    ): PoliciesWrapper {
        return PoliciesWrapper().apply {
            val policyList = policies.toMutableList()
            // Uses the same order as handleEmpty, but none of the added rows has isEmpty set.
            policiesResponse?.sharedPoliciesMessage?.let { sharedMessage ->
                policyList.add(
                    PolicyWrapper(
                        policy = null,
                        sharedPoliciesMessage = sharedMessage
                    )
                )
            }
            policiesResponse?.cancelledPoliciesMessage?.let { cancelledMessage ->
                policyList.add(
                    PolicyWrapper(
                        policy = null,
                        cancelledMessage = cancelledMessage
                    )
                )
            }
            policiesResponse?.missingPoliciesMessage?.let { missingMessage ->
                policyList.add(
                    PolicyWrapper(
                        policy = null,
                        missingPolicyMessage = missingMessage
                    )
                )
            }
            this.policyList = policyList
            getQuoteAction = policiesResponse?.getQuoteAction
        }
    }
}
