package au.com.welberia.customerapp.feature.claims.common.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName

/**
 * One repairer as the server sends it; each property is filled from the JSON key in its SerializedName
 * annotation. Only supplierId, mobilityOptions, actions, both descriptions and tracking may be
 * absent or null.
 */
data class DataClaimRepairer(

    @SerializedName("supplier_id")
    val supplierId: String?,

    @SerializedName("display_address")
    val displayAddress: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("repairer_type")
    val repairerType: DataClaimRepairerType,

    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,

    @SerializedName("bookable")
    val isBookable: Boolean,

    @SerializedName("mobility_option_list")
    val mobilityOptions: List<DataRepairerMobilityOption>?,

    @SerializedName("actions")
    val actions: Map<String, Action>?,

    @SerializedName("repairer_description")
    val repairerDescription: String?,

    @SerializedName("repairer_details")
    val repairerDetails: String?,

    @SerializedName("select_repairer_tracking")
    val selectRepairerTracking: Tracking?

)
