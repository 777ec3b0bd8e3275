/*
 * Contract that streams a customer's notifications as Result values, refreshing on request and by
 * default excluding roadside assist tracker entries.
 */
package au.com.welberia.customerapp.feature.notificationsV2.domain.usecase

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications
import kotlinx.coroutines.flow.Flow

interface GetNotificationsUseCase {
    operator fun invoke(
        forceRefresh: Boolean,
        excludeRoadsideAssist : Boolean = true
    ): Flow<Result<Notifications>>
}
