/*
 * Gson model of one claim lodgement screen: its title, component groups, tracking, the lodged data
 * to pass on, and the downstream request string.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.model

import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName

data class DataClaimLodgementStep(
    @SerializedName("title")
    val title: String,
    @SerializedName("tracking")
    val tracking: Tracking? = null,
    @SerializedName("groups")
    val groups: List<Group>? = null,
    @SerializedName("next_screen")
    var nextScreen: String?,
    @SerializedName("current_screen")
    var currentScreen: String?,
    @SerializedName("lodge_claim_data")
    val lodgeClaimUserData: List<DataLodgementTransferScreen>,
    @SerializedName("continue_tracking")
    var continueTracking: Tracking?,
    @SerializedName("continue_button_text")
    var continueText: String?,
    @SerializedName("alert_error")
    var errorAlert: DataClaimLodgementStepErrorAlert?,
    @SerializedName("lodgement_downstream_request")
    val lodgementDownstreamRequest: String?
)
