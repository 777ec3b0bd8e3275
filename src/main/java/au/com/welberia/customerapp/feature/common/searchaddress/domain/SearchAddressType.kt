package au.com.welberia.customerapp.feature.common.searchaddress.domain

/**
 * Origin of an address search, sent as the "origin" query parameter of the address search request.
 */
enum class SearchAddressType {
    /**
     * Each constant name is sent verbatim as the origin value.
     */
    GENERAL_POSTAL_ADDRESS_SEARCH,
    BREAKDOWN_ADDRESS_SEARCH,
    LODGE_CLAIM_ADDRESS_SEARCH
}
