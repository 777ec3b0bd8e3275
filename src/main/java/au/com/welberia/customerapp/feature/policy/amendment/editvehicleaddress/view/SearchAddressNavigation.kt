/*
 * Carries what the search-address screen needs: the no-address action, the current address text
 * and the view tracking event.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.view

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

data class SearchAddressNavigation(
    val noAddressAction: Action?,
    val address: String?,
    val viewTracking: Tracking?
)
