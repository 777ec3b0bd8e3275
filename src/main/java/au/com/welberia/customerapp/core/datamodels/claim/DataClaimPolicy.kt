package au.com.welberia.customerapp.core.datamodels.claim

import com.google.gson.annotations.SerializedName as b_2

/**
 * Claim policy holding only the risk address; null when the address key is absent.
 */
data class DataClaimPolicy(
    @b_2("risk_address") val riskAddress: DataClaimRiskAddress?
)
