/*
 * Gson-mapped model of an incident question: an optional header plus option inputs for the
 * incident's type, involvement and date. All four fields are nullable and default to null.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.data.model

import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInput
import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsHeader
import com.google.gson.annotations.SerializedName

data class DataIncidentQuestion(
    @SerializedName("header_field") val header: DataAmendmentsHeader? = null,
    @SerializedName("type_options") val typeInput: DataOptionsInput? = null,
    @SerializedName("involvement_options") val involvementInput: DataOptionsInput? = null,
    @SerializedName("date_options") val dateInput: DataOptionsInput? = null
)
