/*
 * Contract for switching fingerprint login off; it is called synchronously and returns nothing.
 */
package au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain

interface DisableFingerprintLoginUseCase {
    /**
     * Disables fingerprint login
     */
    fun disableFingerprintLogin()
}
