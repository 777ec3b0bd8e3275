package au.com.welberia.customerapp.feature.roadsideassist.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.actions.NavActionOpenRoadsideAssistanceAddressSearch
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import nz.co.state.R

/**
 * Holds the navigation actions out of the add details screen. The private constructor means it is
 * only reached through its companion.
 */
class RoadsideAssistAddDetailsFragmentDirections private constructor() {
    companion object {
        fun navActionRoadsideAddDetailsAssistance(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_roadside_add_details_assistance)

        fun navActionRoadsideConfirmedDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.nav_action_roadside_confirmed_details)

        /**
         * Builds the action that opens address search for a breakdown. By default the suggestions
         * are filtered with "OTHER" and the search type is the breakdown address search. Tracking
         * is omitted unless one is passed. Pass null for defaultAddress to open with an empty
         * search bar.
         */
        fun navActionOpenRoadsideAssistanceAddressSearch(
            /**
             * The action performed when the address is not found.
             */
            addressNotFoundAction: Action?,
            /**
             * The value of an address that is pre-populated in the search bar.
             */
            defaultAddress: String?,
            /**
             * The filter applied to the address suggestions.
             */
            searchFilter: String = "OTHER",
            /**
             * The type of the address search.
             */
            searchAddressType: SearchAddressType = SearchAddressType.BREAKDOWN_ADDRESS_SEARCH,
            /**
             * The tracking data for the address search.
             */
            displayTracking: Tracking? = null
        ): NavDirections = NavActionOpenRoadsideAssistanceAddressSearch(
            addressNotFoundAction = addressNotFoundAction,
            defaultAddress = defaultAddress,
            searchFilter = searchFilter,
            searchAddressType = searchAddressType,
            displayTracking = displayTracking
        )
    }
}
