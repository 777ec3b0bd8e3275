/*
 * Wraps the list of labelled time slot groups in a single object.
 */
package au.com.welberia.customerapp.core.domainmodels.appointment

data class BranchAppointmentTimeSlots(
    val groups: List<BranchAppointmentTimeSlotGroup>
)
