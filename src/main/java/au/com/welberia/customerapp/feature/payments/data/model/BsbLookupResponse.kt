/*
 * Gson model of a BSB lookup reply.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only bsb is non-nullable, though Gson can still leave it null when the key is absent.
 */
data class BsbLookupResponse(
    @SerializedName("bank_code")
    val bankCode: String?,
    @SerializedName("bank_name")
    val bankName: String?,
    @SerializedName("branch_name")
    val branchName: String?,
    @SerializedName("bsb")
    val bsb: String
)
