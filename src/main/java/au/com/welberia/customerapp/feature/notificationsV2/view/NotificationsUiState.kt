/*
 * Screen states for the notifications list: loading, empty, an error with optional title and
 * message, or a list of notifications to show.
 */
package au.com.welberia.customerapp.feature.notificationsV2.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification

sealed interface NotificationsUiState {
    data object Loading : NotificationsUiState

    data object Empty : NotificationsUiState

    data class Error(
        val title: String? = null,
        val message: String? = null
    ) : NotificationsUiState

    data class Success(val notifications: List<Notification>) : NotificationsUiState
}
