/*
 * Callbacks for CountryService outcomes; by default, permission denial does nothing.
 */
package au.com.welberia.customerapp.service.location

interface CountryServiceListener {
    fun handleCountryFound(countryCode: String)
    fun handleCountryNotFound()
    fun handlePermissionDenied() {}
}
