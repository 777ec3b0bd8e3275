/*
 * Turns fingerprint login off by writing false to the stored login preference. It fulfils the
 * shared disable contract synchronously, with no device check and no result to report.
 */
package au.com.welberia.customerapp.feature.fingerprint.common.ciamauth.domain

import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.DisableFingerprintLoginUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.datainterface.LoginPreferencesRepository

class CiamDisableFingerprintLoginUseCase(
    private val loginPreferencesRepository: LoginPreferencesRepository
) :
    DisableFingerprintLoginUseCase {
    override fun disableFingerprintLogin() {
        loginPreferencesRepository.setFingerprintLoginEnabled(false)
    }
}
