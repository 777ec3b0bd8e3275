/*
 * Converts branches both ways between domain and data models, copying each field unchanged and
 * mapping opening hours entry by entry, in order.
 */
@file:JvmName("DataBranchKt")

package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.domainmodels.appointment.Branch

fun Branch.toDataModel() = DataBranch(
    id = id,
    latitude = latitude,
    longitude = longitude,
    name = name,
    address = address,
    openingHours = openingHours.map {
        // Calls the opening-hours mapper defined alongside its data class.
        it.toDataModel()
    }
)

fun DataBranch.toDomainModel() = Branch(
    id = id,
    latitude = latitude,
    longitude = longitude,
    name = name,
    address = address,
    openingHours = openingHours.map {
        it.toDomainModel()
    }
)
