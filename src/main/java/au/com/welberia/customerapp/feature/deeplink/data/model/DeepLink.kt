/*
 * Deep link response model read with Gson. The JSON keys valid, message and action map to the
 * first three properties. The four tracking fields implement GenericEntity as mutable values that
 * default to null.
 */
package au.com.welberia.customerapp.feature.deeplink.data.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.message.Message
import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity

import com.google.gson.annotations.SerializedName

data class DeepLink(
    @SerializedName("valid")
    val isValid: Boolean,
    @SerializedName("message")
    val appLinkMessage: Message?,
    @SerializedName("action")
    val action: Action?,
    override var tracking_event: String? = null,
    override var tracking_view: String? = null,
    override var contact_action: String? = null,
    override var contact_outcome: String? = null
) : GenericEntity
