package au.com.welberia.customerapp.feature.claims.common.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Lodging needs a supplier id; mobility option stays null when none is chosen.
 */
data class DataClaimRepairerLodgeRequest(

    @b_2("supplier_id")
    val supplierId: String,

    @b_2("is_repairer_bookable")
    val repairerBookable: Boolean,

    @b_2("mobility_option")
    val mobilityOption: DataRepairerMobilityOptionType?

)
