package au.com.welberia.customerapp.feature.claims.lodgement.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName as b_2

/**
 * Both link actions are nullable, so an alert may carry neither, one, or both buttons.
 */
data class DataClaimLodgementStepErrorAlert(
    @b_2("title")
    val title: String,
    @b_2("description")
    val description: String,
    @b_2("link_action_ok")
    val linkActionPositive: Action?,
    @b_2("link_action_cancel")
    val linkActionNegative: Action?,
)
