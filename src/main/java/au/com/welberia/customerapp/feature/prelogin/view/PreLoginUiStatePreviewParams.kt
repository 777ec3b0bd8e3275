/*
 * Bundles an alert carousel state and a quick action state so that one preview parameter can carry
 * both sections.
 */
package au.com.welberia.customerapp.feature.prelogin.view

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.AlertCarouselUiState
import au.com.welberia.customerapp.core.ui.composables.quickaction.QuickActionUiState

internal data class PreLoginUiStatePreviewParams(
    val alertCarouselState: AlertCarouselUiState,
    val quickActionState: QuickActionUiState<Action>,
)
