/*
 * Converts the whole set of slot groups into the domain layer.
 */
@file:JvmName("DataBranchAppointmentTimeSlotsKt")

package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.domainmodels.appointment.BranchAppointmentTimeSlots

/**
 * Each group, and through it each slot, is converted in order by the group mapper.
 */
fun DataBranchAppointmentTimeSlots.toDomainModel() = BranchAppointmentTimeSlots(
    groups = groups.map(DataBranchAppointmentTimeSlotGroup::toDomainModel)
)
