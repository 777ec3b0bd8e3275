/*
 * Exposes the single navigation route out of the select-location screen, to address search, as a
 * NavDirections value. The private constructor leaves the companion function as the only entry
 * point.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.view

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import app.navigation.actions.NavActionSelectLocationAddressSearch
import androidx.navigation.NavDirections

class SelectLocationFragmentDirections private constructor() {
    companion object {
        /**
         * Only the first two arguments are required. The rest default to the "OTHER" filter,
         * breakdown address search and no display tracking, and all five are passed in order to
         * NavActionSelectLocationAddressSearch.
         */
        fun navActionSelectLocationAddressSearch(
            addressNotFoundAction: Action?,
            defaultAddress: String?,
            searchFilter: String = "OTHER",
            searchAddressType: SearchAddressType = SearchAddressType.BREAKDOWN_ADDRESS_SEARCH,
            displayTracking: Tracking? = null
        ): NavDirections = NavActionSelectLocationAddressSearch(
            addressNotFoundAction,
            defaultAddress,
            searchFilter,
            searchAddressType,
            displayTracking
        )
    }
}
