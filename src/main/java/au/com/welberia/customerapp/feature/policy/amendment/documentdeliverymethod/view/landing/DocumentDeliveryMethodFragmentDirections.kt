/*
 * Builds NavDirections for NavActionOpenDocumentDeliveryChooseAddress, passing every argument
 * through unchanged; the private constructor leaves the companion function as the only entry
 * point.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import androidx.navigation.NavDirections
import app.navigation.actions.NavActionOpenDocumentDeliveryChooseAddress

class DocumentDeliveryMethodFragmentDirections private constructor() {
  companion object {
    /**
     * Only the first two arguments are required. Omitted ones default to the search filter
     * "OTHER", a general postal address search and no display tracking.
     */
    fun navActionOpenDocumentDeliveryChooseAddress(addressNotFoundAction: Action?,
        defaultAddress: String?,
        searchFilter: String = "OTHER",
        searchAddressType: SearchAddressType = SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH,
        displayTracking: Tracking? = null): NavDirections =
        NavActionOpenDocumentDeliveryChooseAddress(addressNotFoundAction,defaultAddress,searchFilter,searchAddressType,displayTracking)
  }
}
