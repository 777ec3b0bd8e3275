package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only optionGroup carries a serialized name via b_2; other fields rely on their property names.
 */
data class DataAppointmentOptions(
    @b_2("option_group") val optionGroup: DataAppointmentOptionGroup,
    val disclaimers: List<String>,
    val alert: Alert?
)
