/*
 * Loads pre-login banner messages by delegating straight to the repository.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.domain.impl

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.feature.login.ciamauth.data.model.DataPreloginMessages
import au.com.welberia.customerapp.feature.login.ciamauth.domain.datainterface.GetPreLoginAlertRepository
import au.com.welberia.customerapp.service.exception.ServiceErrorType

class GetPreLoginAlertUseCase(private val repository: GetPreLoginAlertRepository) {
    /**
     * Suspends for the repository call; because the error type is nullable, a failure may carry no
     * ServiceErrorType.
     */
    suspend fun getAlertBanner(): TaskResult<DataPreloginMessages, ServiceErrorType?> {
        return repository.getBannerAlerts()
    }
}
