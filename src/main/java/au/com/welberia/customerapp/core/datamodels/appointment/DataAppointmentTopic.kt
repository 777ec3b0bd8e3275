/*
 * Data form of an appointment topic: an id paired with a name.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

data class DataAppointmentTopic(
    val id: String,
    val name: String
)
