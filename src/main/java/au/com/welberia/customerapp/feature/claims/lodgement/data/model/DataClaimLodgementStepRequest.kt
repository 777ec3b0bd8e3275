package au.com.welberia.customerapp.feature.claims.lodgement.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only policy is required; the remaining fields default to null and may be left unset for a plain
 * screen submission.
 */
data class DataClaimLodgementStepRequest(
    val fields: List<DataClaimLodgementItem>?,
    @b_2("current_screen")
    val currentScreen: String?,
    val policy: String,
    @b_2("lodge_claim_data")
    var lodgeClaimUserData: List<DataLodgementTransferScreen>? = null,
    @b_2("remove_index")
    val removeIndex: Int? = null,
    @b_2("action_type")
    val actionType: DataClaimLodgementActionType? = null,
    @b_2("action_category")
    val actionCategory: String? = null,
)
