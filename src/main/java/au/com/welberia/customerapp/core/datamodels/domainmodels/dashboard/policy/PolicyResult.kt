/*
 * Outcome of loading policies: still loading, failed with a CommonError, succeeded with a list of
 * PolicySummary, or no policies along with a CommonMessage.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonMessage

sealed interface PolicyResult {
    data object Loading : PolicyResult
    data class Error(val error: CommonError) : PolicyResult
    data class Success(
        val policies: List<PolicySummary>,
    ) : PolicyResult

    data class NoPolicy(
        val message: CommonMessage,
    ) : PolicyResult
}
