/*
 * Turns a notifications payload into an alert result. An error that is present takes precedence
 * and becomes an Error, with a missing title or message replaced by an empty string. Otherwise the
 * payload becomes a Success.
 */
@file:JvmName("AlertNotificationResponseKt")

package au.com.welberia.customerapp.core.datamodels.dashboard

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.alert.AlertNotificationsResult
import au.com.welberia.customerapp.core.datamodels.notification.DataNotifications
import au.com.welberia.customerapp.core.datamodels.notification.toDomainModel as toNotificationsDomainModel

fun DataNotifications.toDomainModel(): AlertNotificationsResult {
    error?.let {
        return AlertNotificationsResult.Error(
            error = CommonError(
                title = it.title.orEmpty(),
                message = it.message.orEmpty()
            )
        )
    }
    // The aliased import keeps the notification package's own converter distinct from this
    // function's name.
    return AlertNotificationsResult.Success(notifications = toNotificationsDomainModel())
}
