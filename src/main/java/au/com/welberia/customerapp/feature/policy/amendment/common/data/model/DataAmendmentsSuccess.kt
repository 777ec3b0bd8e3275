/*
 * Gson model for an amendment success response. It reuses DataAmendmentsHeader for the payment
 * block, for the list of policy blocks and for the contact block, alongside an Alert, Field
 * entries and a title. Every property is nullable.
 */
package au.com.welberia.customerapp.feature.policy.amendment.common.data.model

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.Group
import com.google.gson.annotations.SerializedName

data class DataAmendmentsSuccess(
    @field:SerializedName("alert_field") val alertField: Alert?,

    @field:SerializedName("payment_amount_field") val paymentField: DataAmendmentsHeader?,
    @field:SerializedName("information_fields") val informationFields: List<Field>?,
    @field:SerializedName("policy_fields")
    val policyFields: List<DataAmendmentsHeader>?,

    @field:SerializedName("contact_us_field")
    val contactField: DataAmendmentsHeader?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("data")
    val data: Map<String, Group>?
)
