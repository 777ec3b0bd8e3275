/*
 * Models the footer states, where only Success carries data.
 */
package au.com.welberia.customerapp.core.ui.composables.footer

sealed interface DashboardFooterUiState {
    object Empty : DashboardFooterUiState

    object Loading : DashboardFooterUiState

    /**
     * Both fields are nullable, and cardList defaults to an empty list.
     */
    data class Success(val logo: String? = null, val cardList: List<UiDashboardFooterCard>? = emptyList()) : DashboardFooterUiState
}
