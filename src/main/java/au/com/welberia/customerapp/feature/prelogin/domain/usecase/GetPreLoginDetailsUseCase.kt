/*
 * Turns the repository's pre-login details stream into domain models whose alerts have been sent
 * through PreLoginAlertsFilter. invoke maps the optional origin to its data model and asks the
 * repository for a flow. It drops null emissions, converts each value to a domain model, then
 * rebuilds its messages with filterDismissedAlerts. Each emission goes through the filter on its
 * own, so a later value is filtered again against the filter's current state.
 */
package au.com.welberia.customerapp.feature.prelogin.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.asResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.prelogin.data.repository.PreLoginRepository
import au.com.welberia.customerapp.feature.prelogin.domain.PreLoginAlertsFilter
import au.com.welberia.customerapp.feature.prelogin.domain.model.PreLoginAlert
import au.com.welberia.customerapp.feature.prelogin.domain.model.PreLoginDetails
import au.com.welberia.customerapp.feature.prelogin.domain.model.PreLoginMessages
import au.com.welberia.customerapp.feature.prelogin.domain.model.PreLoginOrigin
import au.com.welberia.customerapp.feature.prelogin.mapper.toDataModel
import au.com.welberia.customerapp.feature.prelogin.mapper.toDomainModel

class GetPreLoginDetailsUseCase(
    private val preLoginRepository: PreLoginRepository,
    private val alertsFilter: PreLoginAlertsFilter,
) {

    /**
     * Returns a copy of the details in which only messages changes. The alert list is a fresh
     * mutable copy passed to removeDismissedAlert, and the error is carried over unchanged.
     */
    private fun filterDismissedAlerts(preLoginDetails: PreLoginDetails) =
        preLoginDetails.copy(
            messages = PreLoginMessages(
                alertsFilter.removeDismissedAlert(mutableListOf<PreLoginAlert>().apply {
                    addAll(preLoginDetails.messages.messageAlerts)
                }),
                preLoginDetails.messages.error
            )
        )

    /**
     * A null origin, the default, reaches the repository as null instead of being mapped.
     */
    internal suspend operator fun invoke(preLoginOrigin: PreLoginOrigin? = null): Flow<TaskResult<PreLoginDetails, AppException>> {
        return preLoginRepository.getPreLoginDetails(preLoginOrigin?.toDataModel())
            .filterNotNull().map { it.toDomainModel() }
            .map { filterDismissedAlerts(it) }.asResult()
    }
}
