/*
 * Gson model for an error alert on a claim lodgement step, with a title, a description and two
 * actions, either of which may be null.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName

data class DataClaimLodgementStepErrorAlert(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("link_action_ok")
    val linkActionPositive: Action?,
    @SerializedName("link_action_cancel")
    val linkActionNegative: Action?,
)
