/*
 * Answers whether fingerprint login can be offered right now.
 */
package au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain

import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.datainterface.FingerprintAuthSupport
import au.com.welberia.customerapp.feature.login.commonauth.domain.datainterface.LoginPreferencesRepository

class GetFingerprintLoginEnabledUseCase(
    private val fingerprintAuthSupport: FingerprintAuthSupport,
    private val loginPreferencesRepository: LoginPreferencesRepository
) {

    /**
     * Device support is checked first and short-circuits: on an unsupported device the result is
     * false and the stored flag is never read, even if it is true.
     */
    fun isFingerprintLoginEnabled() =
        fingerprintAuthSupport.isFingerprintAuthSupported() && loginPreferencesRepository.fingerprintLoginEnabled
}
