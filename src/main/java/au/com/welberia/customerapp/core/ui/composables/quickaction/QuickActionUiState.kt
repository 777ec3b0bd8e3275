package au.com.welberia.customerapp.core.ui.composables.quickaction

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError

/**
 * QuickActionUiState
 *
 * Defines the various UI states for a QuickActionRow component based on current processing or result from data received from the repository.
 * */
sealed class QuickActionUiState<out T> {
    /**
     * Loading
     *
     * Loading state of the QuickActionSection.
     * @param sectionTitle Label for section.
     * */
    data class Loading(val sectionTitle: String?) : QuickActionUiState<Nothing>()

    /**
     * Error
     *
     * Error state of the QuickActionSection.
     * @param sectionTitle Label for section.
     * @param error [CommonError] to be displayed.
     * */
    data class Error(val sectionTitle: String?, val error: CommonError) : QuickActionUiState<Nothing>()

    /**
     * Empty
     *
     * Empty state of the QuickActionSection.
     * */
    data object Empty : QuickActionUiState<Nothing>()

    /**
     * Success
     *
     * Success state of the QuickActionSection. Displays section title and a list of quick action items based on input.
     * @param sectionTitle Label for section.
     * @param quickActions List of [UiQuickActionItem]s to be displayed in the QuickActionRow.
     * @param actionItemClicked Clicked quick action item, nullable.
     * */
    data class Success<T>(
        val sectionTitle: String? = null,
        val quickActions: List<UiQuickActionItem<T>>,
        val actionItemClicked: T? = null,
        val isViewAllItemClicked: Boolean = false
    ) : QuickActionUiState<T>()
}
