/*
 * Gives three footer states: loading, no data, or success carrying a DashboardFooter.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.footer

sealed interface DashboardFooterResult {

    data object Loading : DashboardFooterResult
    object NoData : DashboardFooterResult
    data class Success(val data: DashboardFooter) : DashboardFooterResult
}
