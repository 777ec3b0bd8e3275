/*
 * Maps a custom claim lodgement action to the screen-name string it is identified by; only the
 * vehicle address search is defined.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

enum class ClaimLodgementCustomActionScreenNameParams(val screenNameParam: String) {
    VEHICLE_SEARCH_ADDRESS("vehicle-address-search")
}
