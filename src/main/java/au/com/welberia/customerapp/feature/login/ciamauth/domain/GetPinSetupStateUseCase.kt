package au.com.welberia.customerapp.feature.login.ciamauth.domain

import au.com.welberia.customerapp.feature.pin.common.commonauth.domain.datainterface.PinRepository

/**
 * Use case to determine if the pin has been set up or not.
 *
 * @param pinRepository [PinRepository] The pin repository
 */
class GetPinSetupStateUseCase(
    private val pinRepository: PinRepository
) {

    /**
     * True when an encrypted PIN and IV are stored, regardless of whether they can still be
     * decrypted.
     */
    fun isPinSetup(): Boolean {
        return pinRepository.getEncryptedPinAndIv() != null
    }
}
