/*
 * One selectable appointment option as Gson parses it, with @SerializedName mapping snake_case
 * JSON keys onto camelCase properties.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.datamodels.component.FieldError
import com.google.gson.annotations.SerializedName

/**
 * An option may point to its optionGroup, whose options list holds options again, so the two types
 * nest recursively.
 */
data class DataAppointmentOption(
    val enabled: Boolean,
    val id: String,
    @SerializedName("label_name")
    val labelName: String,
    val selected: Boolean,
    val message: FieldError?,
    @SerializedName("option_value")
    val optionValue: DataAppointmentValue?,
    @SerializedName("option_group")
    val optionGroup: DataAppointmentOptionGroup?
)
