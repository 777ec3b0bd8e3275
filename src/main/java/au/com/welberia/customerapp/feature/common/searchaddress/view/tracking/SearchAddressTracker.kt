/*
 * Analytics hook for when the search address screen is shown.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.view.tracking

interface SearchAddressTracker {
    fun trackViewSearchAddress()
}
