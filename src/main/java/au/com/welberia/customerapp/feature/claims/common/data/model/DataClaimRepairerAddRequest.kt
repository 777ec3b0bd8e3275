/*
 * Holds a claim number plus an optional repairer name and address, each written under its
 * SerializedName JSON key.
 */
package au.com.welberia.customerapp.feature.claims.common.data.model

import com.google.gson.annotations.SerializedName

data class DataClaimRepairerAddRequest(

    @SerializedName("claim_number")
    val claimNumber: String,

    @SerializedName("repairer_name")
    val repairerName: String?,

    @SerializedName("repairer_address")
    val repairerAddress: String?,
)
