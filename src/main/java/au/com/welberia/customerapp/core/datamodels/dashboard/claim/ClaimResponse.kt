/*
 * Gson shape of the dashboard claims section.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.claim

import au.com.welberia.customerapp.core.datamodels.common.DataErrorResponse
import au.com.welberia.customerapp.core.datamodels.common.DataMessageResponse

import com.google.gson.annotations.SerializedName

/**
 * ClaimResponseKt checks error first, then tpaMessage, then claimList, so an error hides any
 * message or list sent with it.
 */
data class ClaimResponse(
    @SerializedName("claim_list") val claimList: List<ClaimItemResponse>?,
    @SerializedName("error") val error: DataErrorResponse?,
    @SerializedName("tpa_message") val tpaMessage: DataMessageResponse?
)
