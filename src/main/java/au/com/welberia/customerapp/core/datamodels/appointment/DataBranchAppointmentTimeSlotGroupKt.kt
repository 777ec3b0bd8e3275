/*
 * Maps a parsed time slot group into the domain layer.
 */
@file:JvmName("DataBranchAppointmentTimeSlotGroupKt")

package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.domainmodels.appointment.BranchAppointmentTimeSlotGroup

/**
 * Keeps the label and converts each slot in list order, so an empty list stays empty.
 */
fun DataBranchAppointmentTimeSlotGroup.toDomainModel() = BranchAppointmentTimeSlotGroup(
    label = label,
    timeSlots = timeSlots.map(DataBranchAppointmentTimeSlot::toDomainModel)
)
