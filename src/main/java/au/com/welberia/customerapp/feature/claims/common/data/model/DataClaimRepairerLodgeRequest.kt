/*
 * Holds a supplier id, whether the repairer is bookable and an optional mobility option, each
 * under its SerializedName key.
 */
package au.com.welberia.customerapp.feature.claims.common.data.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the nullable supplierId in DataClaimRepairer, this one is non-null, so a value must exist
 * before building the request.
 */
data class DataClaimRepairerLodgeRequest(

    @SerializedName("supplier_id")
    val supplierId: String,

    @SerializedName("is_repairer_bookable")
    val repairerBookable: Boolean,

    @SerializedName("mobility_option")
    val mobilityOption: DataRepairerMobilityOptionType?

)
