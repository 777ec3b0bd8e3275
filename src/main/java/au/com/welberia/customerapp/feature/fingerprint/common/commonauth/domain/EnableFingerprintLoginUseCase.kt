/*
 * Contract for switching fingerprint login on, as a suspend call that returns nothing.
 */
package au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain

interface EnableFingerprintLoginUseCase {
    /**
     * Enables fingerprint login
     */
    suspend fun enableFingerprintLogin()
}
