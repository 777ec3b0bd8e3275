/*
 * Passes the quick-actions request straight to the dashboard repository and returns whatever it
 * produces, unchanged.
 */
package au.com.welberia.customerapp.feature.dashboard.domain.usecase

import au.com.welberia.customerapp.feature.dashboard.data.repository.DashboardRepository

class GetQuickActionsUseCase(private val dashboardRepository: DashboardRepository) {
    operator fun invoke() = dashboardRepository.getQuickActions()
}
