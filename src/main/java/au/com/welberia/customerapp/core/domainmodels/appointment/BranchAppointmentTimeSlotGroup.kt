/*
 * Groups time slots under one shared label and keeps them in list order.
 */
package au.com.welberia.customerapp.core.domainmodels.appointment

data class BranchAppointmentTimeSlotGroup(
    val label: String,
    val timeSlots: List<BranchAppointmentTimeSlot>
)
