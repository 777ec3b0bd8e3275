/*
 * Runs one policy-list fetch and turns the repository result into a PoliciesWrapper for the list
 * screen. Subclasses choose the request through origin, includeActive and includeCancelled, and
 * they build the final wrapper in the two abstract handlers. invoke asks the repository for one
 * customer's policies. On success, handleResult picks the empty or filled path and builds one
 * PolicyWrapper per content entry before calling the subclass handler. On failure, the error is
 * passed on.
 */
package au.com.welberia.customerapp.feature.policy.list.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.common.data.service.PoliciesRequestOrigin
import au.com.welberia.customerapp.feature.policy.common.domain.model.Policies
import au.com.welberia.customerapp.feature.policy.common.domain.model.isNullOrEmpty
import au.com.welberia.customerapp.feature.policy.common.domain.repository.PoliciesRepository
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesWrapper
import au.com.welberia.customerapp.feature.policy.list.domain.model.PolicyWrapper

import java.util.concurrent.CancellationException
import au.com.welberia.customerapp.common.defaultFailure

abstract class GetPolicyListUseCase(
    private val repository: PoliciesRepository
) {

    /**
     * Subclasses fix these three values, and invoke passes them unchanged to the repository, so
     * each subclass selects which policies its list fetches.
     */
    abstract val origin: PoliciesRequestOrigin

    abstract val includeActive: Boolean

    abstract val includeCancelled: Boolean

    /**
     * Subclass hooks receive the wrappers already built from the response, plus the raw response,
     * which may be null, for any extra rows or fields they add.
     */
    abstract fun handleEmpty(
        policies: List<PolicyWrapper>,
        policiesResponse: Policies?
    ): PoliciesWrapper

    abstract fun handleSuccess(
        policies: List<PolicyWrapper>,
        policiesResponse: Policies?
    ): PoliciesWrapper

    /**
     * Same name as the abstract hook but one parameter, so overload resolution keeps the two
     * apart. It builds one placeholder per content entry, and null content gives an empty list.
     */
    private fun handleEmpty(policiesResponse: Policies?): PoliciesWrapper {
        val policies = policiesResponse?.content?.map { PolicyWrapper(policy = null, isEmpty = true) }.orEmpty()
        return handleEmpty(policies, policiesResponse)
    }

    /**
     * Wraps each policy in content as a real card, so three policies give three wrappers with
     * isEmpty false.
     */
    private fun handleSuccess(policiesResponse: Policies?): PoliciesWrapper {
        val policies = policiesResponse?.content?.map { PolicyWrapper(policy = it, isEmpty = false) }.orEmpty()
        return handleSuccess(policies, policiesResponse)
    }

    private fun handleResult(policies: Policies?): PoliciesWrapper =
        if (isNullOrEmpty(policies)) handleEmpty(policies) else handleSuccess(policies)

    private fun onSuccess(result: Policies): TaskResult<PoliciesWrapper, AppException> =
        TaskResult.Success(handleResult(result))

    suspend operator fun invoke(customerId: String): TaskResult<PoliciesWrapper, AppException> =
        try {
            // A failure is rebuilt with the same error so the result carries the PoliciesWrapper
            // type.
            when (val result = repository.getPolicies(customerId, includeActive, includeCancelled, origin)) {
                is TaskResult.Success -> onSuccess(result.item)
                is TaskResult.Failure -> TaskResult.Failure(result.error)
            }
        } catch (exception: CancellationException) {
            // Cancellation is reported as a failure result instead of being rethrown.
            TaskResult.defaultFailure()
        }
}
