/*
 * Supplies the navigation directions available from the roadside location screen. The class cannot
 * be instantiated and is used only through its companion functions, each of which returns a
 * NavDirections.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import app.navigation.actions.NavActionOpenRoadsideAssistanceAddressSearch
import nz.co.state.R

class RoadsideAssistLocationFragmentDirections private constructor() {
  companion object {
    /**
     * Only the first two arguments are required. The search filter, address search type and
     * tracking fall back to the defaults shown when omitted.
     */
    fun navActionOpenRoadsideAssistanceAddressSearch(
      addressNotFoundAction: Action?,
      defaultAddress: String?,
      searchFilter: String = "OTHER",
      searchAddressType: SearchAddressType = SearchAddressType.BREAKDOWN_ADDRESS_SEARCH,
      displayTracking: Tracking? = null
    ): NavDirections =
        NavActionOpenRoadsideAssistanceAddressSearch(addressNotFoundAction, defaultAddress,
        searchFilter, searchAddressType, displayTracking)

    /**
     * Carries no arguments, only the navigation action's resource id.
     */
    fun navActionRoadsideAddDetailsAssistance(): NavDirections =
        ActionOnlyNavDirections(nz.co.state.R.id.nav_action_roadside_add_details_assistance)

    fun navActionRoadsideConfirmedDetails(): NavDirections =
        ActionOnlyNavDirections(nz.co.state.R.id.nav_action_roadside_confirmed_details)
  }
}
