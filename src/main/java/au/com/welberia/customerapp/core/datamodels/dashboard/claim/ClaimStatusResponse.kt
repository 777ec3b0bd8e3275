/*
 * Claim status text and its AlertLevel, both nullable, which ClaimResponseKt copies into
 * ClaimStatus.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.claim

import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel

import com.google.gson.annotations.SerializedName

data class ClaimStatusResponse(
    @SerializedName("text") val text: String?,
    @SerializedName("level") val level: AlertLevel?
)
