/*
 * Turns fingerprint login on by writing true to the stored login preference. It fulfils the shared
 * suspend contract, so callers invoke it from a coroutine, although nothing here suspends.
 */
package au.com.welberia.customerapp.feature.fingerprint.common.ciamauth.domain

import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.EnableFingerprintLoginUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.datainterface.LoginPreferencesRepository

class CiamEnableFingerprintLoginUseCase(
    private val loginPreferencesRepository: LoginPreferencesRepository
) :
    EnableFingerprintLoginUseCase {
    override suspend fun enableFingerprintLogin() {
        loginPreferencesRepository.setFingerprintLoginEnabled(true)
    }
}
