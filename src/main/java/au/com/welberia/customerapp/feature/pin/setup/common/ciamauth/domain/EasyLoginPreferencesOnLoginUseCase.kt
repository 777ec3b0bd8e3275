package au.com.welberia.customerapp.feature.pin.setup.common.ciamauth.domain

import au.com.welberia.customerapp.feature.login.commonauth.domain.datainterface.LoginPreferencesRepository

/**
 * UseCase for saving a boolean on whether or not the user is to be shown the Easy Login
 * Preferences on login.
 */
class EasyLoginPreferencesOnLoginUseCase(
    private val loginPreferencesRepository: LoginPreferencesRepository
) {
    /**
     * Stores the flag as given; passing false turns the prompt off.
     */
    operator fun invoke(isRequested: Boolean) {
        loginPreferencesRepository.setShowEasyLoginPreferencesOnLogin(isRequested)
    }
}
