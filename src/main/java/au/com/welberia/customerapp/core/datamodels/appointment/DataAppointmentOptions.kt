package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import com.google.gson.annotations.SerializedName

/**
 * Only optionGroup carries a serialized name via SerializedName; other fields rely on their property names.
 */
data class DataAppointmentOptions(
    @SerializedName("option_group") val optionGroup: DataAppointmentOptionGroup,
    val disclaimers: List<String>,
    val alert: Alert?
)
