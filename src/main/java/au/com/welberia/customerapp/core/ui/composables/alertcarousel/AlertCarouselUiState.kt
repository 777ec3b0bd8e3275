/*
 * Holds the alert carousel's state as one of three cases: loading, loaded with alerts, or failed
 * with a CommonError.
 */
package au.com.welberia.customerapp.core.ui.composables.alertcarousel

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError

sealed interface AlertCarouselUiState{
    data object Loading : AlertCarouselUiState
    /**
     * By default the alert list is empty, both untyped action fields are null and the unread count
     * is zero, though uiAlerts itself may be null.
     */
    data class Success(
        val uiAlerts: List<UiAlert>? = listOf(),
        val clickedAction: Any? = null,
        val toNotificationCenter: Any? = null,
        val unreadNotificationsCount: Int = 0
    ) : AlertCarouselUiState

    data class Error(val error: CommonError) : AlertCarouselUiState
}
