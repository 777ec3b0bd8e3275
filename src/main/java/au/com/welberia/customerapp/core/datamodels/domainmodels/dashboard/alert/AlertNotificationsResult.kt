/*
 * Models the alert section as exactly one of loading, success or error, so an exhaustive `when`
 * over this sealed interface must handle all three cases.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.alert

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notification
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications

sealed interface AlertNotificationsResult {
    data object Loading : AlertNotificationsResult

    /**
     * The roadside tracker defaults to null, so a success can carry notifications alone.
     */
    data class Success(
        val notifications: Notifications,
        val roadsideAssistTracker: Notification? = null
    ) : AlertNotificationsResult

    data class Error(val error: CommonError) : AlertNotificationsResult
}
