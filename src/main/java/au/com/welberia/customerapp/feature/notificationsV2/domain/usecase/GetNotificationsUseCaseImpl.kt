/*
 * Streams processed notifications for the current customer. It looks up the customer id and then
 * maps each result from the repository's notification flow. Non-success results pass through
 * unchanged, and successful ones go through NotificationsProcessor unless their data carries an
 * error. The id lookup runs once per collection, before the repository is called.
 */
package au.com.welberia.customerapp.feature.notificationsV2.domain.usecase

import au.com.welberia.customerapp.core.data.repository.UserDataRepository
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications
import au.com.welberia.customerapp.feature.notifications.domain.repository.NotificationsRepository
import au.com.welberia.customerapp.feature.notificationsV2.domain.NotificationsProcessor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GetNotificationsUseCaseImpl(
    private val userDataRepository: UserDataRepository,
    private val notificationsRepository: NotificationsRepository,
    val notificationsProcessor: NotificationsProcessor,
) : GetNotificationsUseCase {

    override fun invoke(forceRefresh: Boolean, excludeRoadsideAssist: Boolean) : Flow<Result<Notifications>> = flow {
        val customerId = userDataRepository.getCustomerId()
        // An id result that is neither success nor error ends the flow without emitting anything.
        // An error is emitted once, and then the flow completes.
        if (customerId !is Result.Success) {
            if (customerId is Result.Error) emit(customerId)
            return@flow
        }

        val id = customerId.data
        notificationsRepository.getCustomerNotifications(forceRefresh, id)
            .map { result: Result<Notifications> ->
                if (result !is Result.Success) {
                    // Pass through errors or non-success states
                    return@map result
                }

                // Roadside assist exclusion runs before the error check and processing, so the
                // processor receives the already reduced data when the flag is set.
                val rawNotifications = if (excludeRoadsideAssist)
                        result.data.excludeRoadsideAssistTracker()
                    else
                        result.data

                // Data that carries an error is emitted as a success without processing, so it
                // skips the local notice, filters, read marking and sorting.
                if (rawNotifications.error != null) {
                    return@map Result.Success(rawNotifications)
                }

                // Process the notifications
                val processed = notificationsProcessor.processNotifications(
                    rawNotifications,
                    forceRefresh
                )
                Result.Success(processed)
            }.also { emitAll(it) }
    }

}
