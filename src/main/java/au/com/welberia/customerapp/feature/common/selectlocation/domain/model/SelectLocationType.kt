/*
 * Names the purpose a location is picked for and links each purpose to the SearchAddressType of
 * its address search.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.domain.model

import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType

enum class SelectLocationType(val searchAddressType: SearchAddressType) {
    ROADSIDE_ASSISTANCE(SearchAddressType.BREAKDOWN_ADDRESS_SEARCH),
    CLAIM_LODGEMENT_ACCIDENT_LOCATION(SearchAddressType.LODGE_CLAIM_ADDRESS_SEARCH)
}
