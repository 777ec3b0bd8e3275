/*
 * Pairs an appointment topic identifier with its name.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.appointment

data class AppointmentTopic(
    val id: String,
    val name: String
)
