/*
 * Gson shape of one claim entry. Every field is nullable, so a missing JSON key gives null.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.claim

import au.com.welberia.customerapp.core.datamodels.action.Action

import com.google.gson.annotations.SerializedName

/**
 * ClaimResponseKt copies these fields one to one into ClaimItem.
 */
data class ClaimItemResponse(
    @SerializedName("claim_number") val claimNumber: String?,
    @SerializedName("asset") val asset: String?,
    @SerializedName("action") val action: Action?,
    @SerializedName("risk_type") val riskType: String?,
    @SerializedName("claim_type") val claimType: String?,
    @SerializedName("status") val status: ClaimStatusResponse?,
    @SerializedName("icon") val icon: String?
)
