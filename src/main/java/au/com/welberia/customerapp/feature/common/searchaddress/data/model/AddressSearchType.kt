/*
 * Names the kinds of address search a request can ask for.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.data.model

/**
 * AddressSearchType class
 */
enum class AddressSearchType {
    SIMILAR_ADDRESSES_POSTAL_ID,
    SIMILAR_ADDRESSES_GEOCODE,
    REVERSE_GEOCODE
}
