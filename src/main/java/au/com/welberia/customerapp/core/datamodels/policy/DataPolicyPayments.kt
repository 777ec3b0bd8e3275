/*
 * Describes the policy payments screen as read by Gson: payment groups, header text, a header
 * action and named data groups.
 */
package au.com.welberia.customerapp.core.datamodels.policy

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.component.Group

import com.google.gson.annotations.SerializedName

/**
 * dynamicData reads the data key and is the only property with a default value.
 */
class DataPolicyPayments(
    @SerializedName("content")
    val content: List<DataPolicyPayment>?,
    @SerializedName("data")
    val dynamicData: Map<String, Group>? = null,
    @SerializedName("header")
    val header: String?,
    @SerializedName("header_action")
    val headerAction: Action?
)
