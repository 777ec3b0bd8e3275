/*
 * Holds every time slot group as one parsed object.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

data class DataBranchAppointmentTimeSlots(
    val groups: List<DataBranchAppointmentTimeSlotGroup>
)
