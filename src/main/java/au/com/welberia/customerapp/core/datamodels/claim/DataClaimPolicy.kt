/*
 * Claim policy mapped by Gson, carrying only an optional risk address.
 */
package au.com.welberia.customerapp.core.datamodels.claim

import com.google.gson.annotations.SerializedName

data class DataClaimPolicy(
    @SerializedName("risk_address") val riskAddress: DataClaimRiskAddress?
)
