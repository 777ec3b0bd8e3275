package au.com.welberia.customerapp.feature.prelogin.domain.usecase

import Sa.u_2

import au.com.welberia.customerapp.feature.prelogin.domain.model.PreLoginAlert
import au.com.welberia.customerapp.service.shareprefrences.AppSettings

class DismissAlertUseCase(private val appSettings: AppSettings) {
    suspend operator fun invoke(alert: PreLoginAlert) {
        // Identifiers pass through u_2.u2 before being stored as dismissed.
        val identifiers = u_2.u2(alert.identifiers)
        appSettings.updateDismissedAlert(identifiers)
    }
}
