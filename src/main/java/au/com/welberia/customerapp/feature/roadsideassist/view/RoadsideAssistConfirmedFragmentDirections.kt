/*
 * Builds the navigation directions used from the roadside assistance confirmed screen. Two of the
 * actions carry no arguments, and the third opens the address search with arguments.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import app.navigation.actions.NavActionOpenRoadsideAssistanceAddressSearch
import nz.co.state.R

/**
 * The private constructor means these directions can only come from the companion functions.
 */
class RoadsideAssistConfirmedFragmentDirections private constructor() {
  companion object {
    fun navActionRoadsideAddDetailsAssistance(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_roadside_add_details_assistance)

    fun navActionRoadsideConfirmedDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.nav_action_roadside_confirmed_details)

    /**
     * A caller that passes only the first two arguments gets the OTHER filter and the breakdown
     * search type. The arguments are forwarded by position, so the parameter order must match
     * NavActionOpenRoadsideAssistanceAddressSearch.
     */
    fun navActionOpenRoadsideAssistanceAddressSearch(
        addressNotFoundAction: Action?,
        defaultAddress: String?,
        searchFilter: String = "OTHER",
        searchAddressType: SearchAddressType = SearchAddressType.BREAKDOWN_ADDRESS_SEARCH,
        displayTracking: Tracking? = null,
    ): NavDirections = NavActionOpenRoadsideAssistanceAddressSearch(
        addressNotFoundAction, defaultAddress, searchFilter,
        searchAddressType, displayTracking
    )
  }
}
