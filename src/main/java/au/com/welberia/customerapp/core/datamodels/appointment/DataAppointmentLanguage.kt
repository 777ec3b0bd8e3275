/*
 * Language choice for an appointment, with a required id and name.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

data class DataAppointmentLanguage(
    val id: String,
    val name: String
)
