package au.com.welberia.customerapp.feature.claims.common.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Claim number is required; repairer name and address may be sent as null.
 */
data class DataClaimRepairerAddRequest(

    @b_2("claim_number")
    val claimNumber: String,

    @b_2("repairer_name")
    val repairerName: String?,

    @b_2("repairer_address")
    val repairerAddress: String?,
)
