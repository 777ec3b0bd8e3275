/*
 * A list of appointments plus disclaimers, which default to empty.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

data class DataAppointments(
    val appointments: List<DataAppointment>,
    val disclaimers: List<String> = listOf()
)
