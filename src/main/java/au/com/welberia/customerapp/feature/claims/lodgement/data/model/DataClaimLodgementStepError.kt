/*
 * Gson model for a lodgement step error: an optional message and an optional action, both null by
 * default.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName

data class DataClaimLodgementStepError(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("error_action")
    val errorAction: Action? = null
)
