/*
 * Pairs a time slot's display label with its value string.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

data class DataBranchAppointmentTimeSlot(
    val label: String,
    val value: String
)
