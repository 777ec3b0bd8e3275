package au.com.welberia.customerapp.core.datamodels.policy

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.component.Group

import com.google.gson.annotations.SerializedName as b_2

/**
 * The payload key "data" maps to dynamicData, which defaults to null when missing.
 */
class DataPolicyPayments(
    @b_2("content")
    val content: List<DataPolicyPayment>?,
    @b_2("data")
    val dynamicData: Map<String, Group>? = null,
    @b_2("header")
    val header: String?,
    @b_2("header_action")
    val headerAction: Action?
)
