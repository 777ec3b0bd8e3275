/*
 * Contract for the contact-history parameters of policies: a suspending lookup by policy id that
 * returns a mutable string map, and two non-suspending updates, one from a single policy's details
 * and one from a list of policies.
 */
package au.com.welberia.customerapp.feature.policy.analytics.domain.repository

import au.com.welberia.customerapp.core.datamodels.policy.DataPolicy
import au.com.welberia.customerapp.feature.policy.details.common.data.model.DataPolicyDetails

interface ContactHistoryPolicyParamsRepository {
    suspend fun getPolicyContactParams(policyId: String): MutableMap<String, String>
    fun updatePolicyContactParams(policyDetails: DataPolicyDetails)
    fun updatePolicyContactParams(policies: List<DataPolicy>)
}
