/*
 * Carries the next instalment date as text under next_instalment_date.
 */
package au.com.welberia.customerapp.core.datamodels.policy.payment

import com.google.gson.annotations.SerializedName

data class DataPolicyNextInstalmentDate(
    @SerializedName("next_instalment_date") var nextInstalmentDate: String
)
