/*
 * Saves a PIN and returns true on success, which picks the outcome screen.
 */
package au.com.welberia.customerapp.feature.pin.setup.common.commonauth.domain

interface SavePinUseCase {
    fun savePin(pin: String): Boolean
}
