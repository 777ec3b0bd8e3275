/*
 * Body sent for one claim lodgement step. The policy is required, fields and currentScreen may be
 * null, and the remaining values default to null unless they are passed in.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.model

import com.google.gson.annotations.SerializedName

data class DataClaimLodgementStepRequest(
    val fields: List<DataClaimLodgementItem>?,
    @SerializedName("current_screen")
    val currentScreen: String?,
    val policy: String,
    @SerializedName("lodge_claim_data")
    var lodgeClaimUserData: List<DataLodgementTransferScreen>? = null,
    @SerializedName("remove_index")
    val removeIndex: Int? = null,
    @SerializedName("action_type")
    val actionType: DataClaimLodgementActionType? = null,
    @SerializedName("action_category")
    val actionCategory: String? = null,
)
