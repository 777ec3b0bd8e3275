/*
 * Maps a data-layer time slot to its domain counterpart.
 */
@file:JvmName("DataBranchAppointmentTimeSlotKt")

package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.domainmodels.appointment.BranchAppointmentTimeSlot

/**
 * Copies label and value unchanged, field for field.
 */
fun DataBranchAppointmentTimeSlot.toDomainModel() = BranchAppointmentTimeSlot(
    label = label,
    value = value
)
