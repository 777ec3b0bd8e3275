/*
 * Holds a list of appointments and mutable disclaimers, both defaulting to empty.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.appointment

data class Appointments(
    val appointments: List<Appointment> = emptyList(),
    var disclaimers: List<String> = emptyList()
)
