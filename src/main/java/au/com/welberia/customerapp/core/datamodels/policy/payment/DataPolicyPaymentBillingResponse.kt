/*
 * Response body listing the policies affected, read from the affected_policies key.
 */
package au.com.welberia.customerapp.core.datamodels.policy.payment

import au.com.welberia.customerapp.core.datamodels.policy.DataPolicy
import com.google.gson.annotations.SerializedName

data class DataPolicyPaymentBillingResponse(
    @SerializedName("affected_policies") var affectedPolicies: List<DataPolicy>
)
