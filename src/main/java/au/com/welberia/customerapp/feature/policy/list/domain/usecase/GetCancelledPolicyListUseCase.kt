/*
 * Builds the cancelled policy list: cancelled policies only, requested with the CANCELLED_POLICIES
 * origin. Both hooks keep the given rows, add a missing-policies message row when present, and
 * copy the quote action and the cancelled-policies action from the response. Only handleEmpty
 * marks that extra row isEmpty, and neither hook sets a header message.
 */
package au.com.welberia.customerapp.feature.policy.list.domain.usecase

import au.com.welberia.customerapp.feature.policy.common.data.service.PoliciesRequestOrigin
import au.com.welberia.customerapp.feature.policy.common.domain.model.Policies
import au.com.welberia.customerapp.feature.policy.common.domain.repository.PoliciesRepository
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesWrapper
import au.com.welberia.customerapp.feature.policy.list.domain.model.PolicyWrapper

class GetCancelledPolicyListUseCase(
    repository: PoliciesRepository
) : GetPolicyListUseCase(repository) {
    override val includeActive: Boolean = false
    override val includeCancelled: Boolean = true
    override val origin: PoliciesRequestOrigin = PoliciesRequestOrigin.CANCELLED_POLICIES

    override fun handleEmpty(
        policies: List<PolicyWrapper>,
        policiesResponse: Policies?
    ): PoliciesWrapper {
        var list = policies
        return PoliciesWrapper().apply {
            // When policiesResponse is null, the list stays as given and both actions stay null.
            policiesResponse?.missingPoliciesMessage?.let { missingMessage ->
                list = policies + PolicyWrapper(
                    policy = null,
                    isEmpty = true,
                    missingPolicyMessage = missingMessage
                )
            }
            policyList = list
            getQuoteAction = policiesResponse?.getQuoteAction
            // Of the three use cases, only this one fills cancelledPolicyAction.
            cancelledPolicyAction = policiesResponse?.cancelledPoliciesAction
        }
    }

    override fun handleSuccess(
        policies: List<PolicyWrapper>,
        policiesResponse: Policies?
    ): PoliciesWrapper {
        var list = policies
        return PoliciesWrapper().apply {
            // Adds the same row as handleEmpty, but with isEmpty left false.
            policiesResponse?.missingPoliciesMessage?.let { missingMessage ->
                list = policies + PolicyWrapper(
                    policy = null,
                    missingPolicyMessage = missingMessage
                )
            }
            policyList = list
            getQuoteAction = policiesResponse?.getQuoteAction
            cancelledPolicyAction = policiesResponse?.cancelledPoliciesAction
        }
    }
}
