/*
 * Drops pre-login alerts the user has dismissed, by checking each alert's identifiers against the
 * dismissed identifiers stored in app settings.
 */
package au.com.welberia.customerapp.feature.prelogin.domain

import au.com.welberia.customerapp.feature.prelogin.domain.model.PreLoginAlert
import au.com.welberia.customerapp.service.shareprefrences.AppSettings

class PreLoginAlertsFilter(private val appSettings: AppSettings) {

    fun removeDismissedAlert(alerts: List<PreLoginAlert>): List<PreLoginAlert> {
        val dismissedAlerts = appSettings.getDismissedAlerts()
        return alerts.filter { alert ->
            val allIdentifiers = alert.identifiers
            // An alert is removed if any one of its identifiers was dismissed; an alert with no
            // identifiers always stays.
            for (identifier in allIdentifiers) {
                if (dismissedAlerts.contains(identifier)) {
                    return@filter false
                }
            }
            true
        }.toList()
    }
}
