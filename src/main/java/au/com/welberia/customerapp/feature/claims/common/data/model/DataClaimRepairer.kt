package au.com.welberia.customerapp.feature.claims.common.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName as b_2

/**
 * One repairer as the server sends it; each property is filled from the JSON key in its b_2
 * annotation. Only supplierId, mobilityOptions, actions, both descriptions and tracking may be
 * absent or null.
 */
data class DataClaimRepairer(

    @b_2("supplier_id")
    val supplierId: String?,

    @b_2("display_address")
    val displayAddress: String,

    @b_2("name")
    val name: String,

    @b_2("repairer_type")
    val repairerType: DataClaimRepairerType,

    @b_2("latitude")
    val latitude: Double,

    @b_2("longitude")
    val longitude: Double,

    @b_2("bookable")
    val isBookable: Boolean,

    @b_2("mobility_option_list")
    val mobilityOptions: List<DataRepairerMobilityOption>?,

    @b_2("actions")
    val actions: Map<String, Action>?,

    @b_2("repairer_description")
    val repairerDescription: String?,

    @b_2("repairer_details")
    val repairerDetails: String?,

    @b_2("select_repairer_tracking")
    val selectRepairerTracking: Tracking?

)
