/*
 * Declares a suspending lookup of a customer's policies, filtered by the active and cancelled
 * flags and tagged with a request origin, whose TaskResult holds either Policies or an
 * AppException.
 */
package au.com.welberia.customerapp.feature.policy.common.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.common.data.service.PoliciesRequestOrigin
import au.com.welberia.customerapp.feature.policy.common.domain.model.Policies

interface PoliciesRepository {
    suspend fun getPolicies(
        customerId: String,
        includeActive: Boolean,
        includeCancelled: Boolean,
        origin: PoliciesRequestOrigin,
    ): TaskResult<Policies, AppException>
}
