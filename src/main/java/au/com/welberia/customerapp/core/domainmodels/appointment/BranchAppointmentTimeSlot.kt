/*
 * Pairs a time slot's display label with a separate value string.
 */
package au.com.welberia.customerapp.core.domainmodels.appointment

data class BranchAppointmentTimeSlot(
    val label: String,
    val value: String
)
