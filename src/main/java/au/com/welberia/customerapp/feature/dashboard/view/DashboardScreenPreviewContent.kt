package au.com.welberia.customerapp.feature.dashboard.view

import androidx.compose.runtime.Composable

/**
 * Preview content that renders [DashboardScreen] from the given preview state,
 * with every callback a no-op.
 */
private fun dashboardScreenPreviewContent(
    uiState: DashboardUiStatePreviewParams,
): @Composable () -> Unit = {
    val header = uiState.headerState
    val quickActionState = uiState.quickActionState
    val alertCarouselState = uiState.alertCarouselState
    val policySectionUiState = uiState.policySectionState
    val footerUiState = uiState.footerState
    val claimSectionUiState = uiState.claimState
    val promotionSectionUiState = uiState.promotionSectionState
    DashboardScreen(
        dashboardHeaderState = header,
        alertCarouselState = alertCarouselState,
        onAlertAction = { _, _ -> },
        claimSectionUiState = claimSectionUiState,
        onAlertVisible = { },
        onNoPolicyAction = { },
        tryAgain = { },
        isRefreshing = false,
        onRefresh = { },
        onNotificationClick = { },
        quickActions = quickActionState,
        policySection = policySectionUiState,
        footerUiState = footerUiState,
        onActionItemClick = { },
        onViewAllItemClick = { },
        onClaimClick = { },
        onTPAClaimMessageClick = { },
        promotionSection = promotionSectionUiState,
        onPromotionCardVisible = { },
        onPromotionCardClick = { },
    )
}
