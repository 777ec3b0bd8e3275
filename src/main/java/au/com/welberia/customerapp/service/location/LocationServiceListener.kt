package au.com.welberia.customerapp.service.location

import android.location.Address

/**
 * Callbacks for address resolution. Exactly one of found or not-found follows a successful
 * location query.
 */
interface LocationServiceListener {
    /**
     * Handle the found address
     * @param address The resolved address
     */
    fun handleAddressFound(address: Address)

    /**
     * Unable to find address, the service will execute this callback
     */
    fun handleAddressNotFound()

    /**
     * Called when the location permission is refused or blocked, and no address lookup is made.
     */
    fun handlePermissionDenied()
}
