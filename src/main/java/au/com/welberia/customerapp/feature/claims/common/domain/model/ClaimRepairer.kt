/*
 * Describes a claim repairer: its location, its type, and the actions and tracking attached to it.
 * Only the address, name, type, coordinates and bookable flag are required, and every other field
 * may be null.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.model

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

data class ClaimRepairer(
    val supplierId: String?,
    val displayAddress: String,
    val name: String,
    val repairerType: RepairerType,
    val latitude: Double,
    val longitude: Double,
    val actions: Map<String, Action>?,
    val description: String?,
    val details: String?,
    val isBookable: Boolean,
    val mobilityOptions: List<RepairerMobilityOption>?,
    val bookNowAction: Action?,
    val callAction: Action?,
    val directionsAction: Action?,
    val selectTracking: Tracking?
)
