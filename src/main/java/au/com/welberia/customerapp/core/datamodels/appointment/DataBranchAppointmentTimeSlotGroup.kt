/*
 * Groups time slots under one label, reading the list from the time_slots JSON key.
 */
package au.com.welberia.customerapp.core.datamodels.appointment

import com.google.gson.annotations.SerializedName

data class DataBranchAppointmentTimeSlotGroup(
    val label: String,
    @SerializedName("time_slots") val timeSlots: List<DataBranchAppointmentTimeSlot>
)
