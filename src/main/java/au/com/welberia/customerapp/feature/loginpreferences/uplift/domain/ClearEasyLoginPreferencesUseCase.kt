/*
 * Turns off quick login and falls back to username and password. It clears the stored encrypted
 * PIN and its IV, resets the login method, flags the dashboard alerts for refresh and disables
 * fingerprint login.
 */
package au.com.welberia.customerapp.feature.loginpreferences.uplift.domain

import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.feature.login.commonauth.domain.datainterface.LoginPreferencesRepository
import au.com.welberia.customerapp.feature.pin.common.commonauth.domain.datainterface.PinRepository
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.ui.login.LoginMethod

class ClearEasyLoginPreferencesUseCase(
    private val pinRepository: PinRepository,
    private val loginPreferencesRepository: LoginPreferencesRepository,
    private val appSettings: AppSettings,
    private val refreshHandler: RefreshHandler
) {
    /**
     * Declared as operator so callers run it as useCase(); it takes no input and returns nothing.
     */
    operator fun invoke() {
        pinRepository.clearEncryptedPinAndIv()
        appSettings.loginMethod = LoginMethod.USERNAME_PASSWORD
        refreshHandler.setRefreshFlags(DashboardRefreshType.DASHBOARD_ALERTS)
        loginPreferencesRepository.setFingerprintLoginEnabled(false)
    }
}
