/*
 * Domain contract that loads a policy's renewal action by policy id and origin, wrapped in a
 * Result.
 */
package au.com.welberia.customerapp.feature.policy.dynamicaction.domain.repository

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.feature.policy.dynamicaction.domain.model.DynamicAction

interface DynamicActionRepository {
    suspend fun getRenewalAction(policyId: String, origin: String): Result<DynamicAction>
}
