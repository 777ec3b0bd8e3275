package au.com.welberia.customerapp.feature.dashboard.view

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.AlertCarouselUiState
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimSectionUiState
import au.com.welberia.customerapp.core.ui.composables.footer.DashboardFooterUiState
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionUiState
import au.com.welberia.customerapp.core.ui.composables.promotion.PromotionSectionUiState
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionUiState

/** One preview case of the dashboard: the state of each of its sections. */
data class DashboardUiStatePreviewParams(
    val headerState: DashboardHeaderState,
    val quickActionState: QuickActionUiState<Action>,
    val alertCarouselState: AlertCarouselUiState,
    val policySectionState: PolicySectionUiState,
    val footerState: DashboardFooterUiState,
    val claimState: ClaimSectionUiState,
    val promotionSectionState: PromotionSectionUiState,
)
