/*
 * Stores a newly chosen PIN for the CIAM flow by encrypting it, saving the ciphertext and IV, then
 * setting PIN as the login method.
 */
package au.com.welberia.customerapp.feature.pin.setup.common.ciamauth.domain

import au.com.welberia.customerapp.feature.login.commonauth.domain.datainterface.LoginPreferencesRepository
import au.com.welberia.customerapp.feature.pin.common.commonauth.data.CryptoManager
import au.com.welberia.customerapp.feature.pin.common.commonauth.domain.datainterface.PinRepository
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.domain.SavePinUseCase
import au.com.welberia.customerapp.ui.login.LoginMethod

class CiamSavePinUseCase(
    private val cryptoManager: CryptoManager,
    private val pinRepository: PinRepository,
    private val loginPreferencesRepository: LoginPreferencesRepository
) : SavePinUseCase {

    override fun savePin(pin: String): Boolean {
        // encrypt returns a pair; the first item is stored as the encrypted PIN and the second as
        // the IV.
        cryptoManager.encrypt(pin).let {
            pinRepository.setEncryptedPinAndIv(it.first, it.second)
        }
        loginPreferencesRepository.setLoginMethod(LoginMethod.PIN)

        // There is no false path; an exception thrown above propagates instead.
        return true
    }
}
