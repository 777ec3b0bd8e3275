/*
 * Builds a lazy-list item lambda that renders the dashboard footer from the given state.
 */
package au.com.welberia.customerapp.feature.dashboard.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.welberia.customerapp.core.ui.composables.footer.DashboardFooter
import au.com.welberia.customerapp.core.ui.composables.footer.DashboardFooterUiState

/**
 * The footer's state lambda always returns the value captured when this content was built.
 */
private fun footerItemContent(
    footerUiState: DashboardFooterUiState,
): @Composable LazyItemScope.() -> Unit = {
    DashboardFooter({ footerUiState })
}
