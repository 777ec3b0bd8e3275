/*
 * Passes an alert's identifiers, as a list, to AppSettings.updateDismissedAlert.
 */
package au.com.welberia.customerapp.feature.prelogin.domain.usecase

import au.com.welberia.customerapp.feature.prelogin.domain.model.PreLoginAlert
import au.com.welberia.customerapp.service.shareprefrences.AppSettings

class DismissAlertUseCase(private val appSettings: AppSettings) {
    suspend operator fun invoke(alert: PreLoginAlert) {
        // toList gives a List whatever collection type identifiers is.
        val identifiers = alert.identifiers.toList()
        appSettings.updateDismissedAlert(identifiers)
    }
}
