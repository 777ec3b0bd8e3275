/*
 * Passes a mutable copy of the given alerts to PreLoginAlertsFilter.removeDismissedAlert and
 * returns the list it gives back.
 */
package au.com.welberia.customerapp.feature.prelogin.domain.usecase

import au.com.welberia.customerapp.feature.prelogin.domain.PreLoginAlertsFilter
import au.com.welberia.customerapp.feature.prelogin.domain.model.PreLoginAlert

class GetPreLoginAlertsUseCase(private val preLoginAlertsFilter: PreLoginAlertsFilter) {
    suspend operator fun invoke(alerts: List<PreLoginAlert>): List<PreLoginAlert> {
        // Copying means the filter can change its argument without changing the caller's list.
        return preLoginAlertsFilter.removeDismissedAlert(mutableListOf<PreLoginAlert>().apply {
            addAll(alerts)
        })
    }
}
