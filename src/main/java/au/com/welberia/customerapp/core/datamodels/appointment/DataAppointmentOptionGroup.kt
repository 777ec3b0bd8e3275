/*
 * A labelled group of appointment options, with Gson mapping its snake_case JSON keys.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.datamodels.component.FieldError
import com.google.gson.annotations.SerializedName

/**
 * validationErrorMessage is plain text, while message is an optional FieldError.
 */
data class DataAppointmentOptionGroup(
    @SerializedName("label_name")
    val labelName: String,
    @SerializedName("validation_error_message")
    val validationErrorMessage: String,
    val options: List<DataAppointmentOption>,
    val message: FieldError?
)
