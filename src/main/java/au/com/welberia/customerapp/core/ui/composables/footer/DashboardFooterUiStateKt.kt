/*
 * Sample Success footer state for previews, built from the preview card list.
 */
package au.com.welberia.customerapp.core.ui.composables.footer

val dashboardFooterSuccessUiStatePreview = DashboardFooterUiState.Success(
    logo = "ICON_DASHBOARD_FOOTER_LOGO",
    cardList = uiDashboardFooterCardListPreviews,
)
