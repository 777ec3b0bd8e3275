/*
 * Maps an opening-hours entry between domain and data models in both directions.
 */
@file:JvmName("DataBranchOpeningHoursKt")

package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.domainmodels.appointment.BranchOpeningHours

/**
 * Both directions copy days and hours unchanged, adding or dropping nothing.
 */
fun BranchOpeningHours.toDataModel() = DataBranchOpeningHours(
    days = days,
    hours = hours
)

fun DataBranchOpeningHours.toDomainModel() = BranchOpeningHours(
    days = days,
    hours = hours
)
