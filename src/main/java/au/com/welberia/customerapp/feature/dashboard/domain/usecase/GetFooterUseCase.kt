/*
 * Passes the dashboard and quick action footer flows straight through from DashboardRepository,
 * without changing them.
 */
package au.com.welberia.customerapp.feature.dashboard.domain.usecase

import au.com.welberia.customerapp.feature.dashboard.data.repository.DashboardRepository

class GetFooterUseCase(private val dashboardRepository: DashboardRepository) {

    fun getDashboardFooter() = dashboardRepository.getDashboardFooter()

    fun getQuickActionFooter() = dashboardRepository.getQuickActionFooter()

}
