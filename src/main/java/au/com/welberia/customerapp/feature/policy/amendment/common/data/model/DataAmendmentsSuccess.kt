package au.com.welberia.customerapp.feature.policy.amendment.common.data.model

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.Group
import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields are nullable with no defaults; callers must handle any section, including the lists
 * and the data map, being absent.
 */
data class DataAmendmentsSuccess(
    @field:b_2("alert_field") val alertField: Alert?,

    @field:b_2("payment_amount_field") val paymentField: DataAmendmentsHeader?,
    @field:b_2("information_fields") val informationFields: List<Field>?,
    @field:b_2("policy_fields")
    val policyFields: List<DataAmendmentsHeader>?,

    @field:b_2("contact_us_field")
    val contactField: DataAmendmentsHeader?,
    @field:b_2("title")
    val title: String?,
    @field:b_2("data")
    val data: Map<String, Group>?
)
