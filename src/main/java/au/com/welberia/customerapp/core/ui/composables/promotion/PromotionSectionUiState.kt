/*
 * Describes a promotion section's display state as exactly one of loading, empty, or success
 * carrying the data to render.
 */
package au.com.welberia.customerapp.core.ui.composables.promotion

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.promotion.PromotionContent

sealed class PromotionSectionUiState {
    data object Loading : PromotionSectionUiState()

    data object Empty : PromotionSectionUiState()

    /**
     * actionClicked defaults to null, so a Success built without it carries no action.
     */
    data class Success(
        val title: String,
        val contents: List<PromotionContent>,
        val imagesByUrl: Map<String, String>,
        val actionClicked: Action? = null,
    ) : PromotionSectionUiState()
}
