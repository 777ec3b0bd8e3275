/*
 * Declares a suspending BSB lookup for a policy and effective date, typed as TaskResult of String
 * with AppException.
 */
package au.com.welberia.customerapp.feature.payments.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

interface BsbLookupRepository {
    suspend fun bsbLookup(policyId: String, bsb: String, effectiveDate: String): TaskResult<String, AppException>
}
