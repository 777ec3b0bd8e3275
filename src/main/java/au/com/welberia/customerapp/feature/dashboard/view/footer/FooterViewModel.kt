/*
 * Exposes the dashboard footer as UI state: it starts at Loading, and the init block collects the
 * footer use case's flow for the ViewModel's lifetime, turning each successful result into a
 * Success state.
 */
package au.com.welberia.customerapp.feature.dashboard.view.footer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.core.ui.composables.footer.DashboardFooterUiState
import au.com.welberia.customerapp.feature.dashboard.domain.usecase.GetFooterUseCase
import au.com.welberia.customerapp.feature.dashboard.mapper.toUiCard
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class FooterViewModel(
    getQuickActionFooterUseCase: GetFooterUseCase,
) : ViewModel() {

    private val _quickActionFooterState = MutableStateFlow<DashboardFooterUiState>(
        value = DashboardFooterUiState.Loading,
    )
    /**
     * Read-only view for the UI; as a StateFlow it hands each new collector the latest state.
     */
    val quickActionFooterState = _quickActionFooterState.asStateFlow()

    init {
        getQuickActionFooterUseCase.getQuickActionFooter()
            .map { (it as? Result.Success)?.data }
            .onEach { dashboardFooter ->
                // Failed results map to null and leave the current state untouched
                if (dashboardFooter != null) {
                    // Each successful emission replaces the whole state with the use case's logo
                    // and its cards converted one by one by toUiCard, so a later success
                    // overwrites an earlier one.
                    _quickActionFooterState.value = DashboardFooterUiState.Success(
                        logo = dashboardFooter.logo,
                        cardList = dashboardFooter.cardList.map { it.toUiCard() },
                    )
                }
            }
            .launchIn(viewModelScope)
    }
}
