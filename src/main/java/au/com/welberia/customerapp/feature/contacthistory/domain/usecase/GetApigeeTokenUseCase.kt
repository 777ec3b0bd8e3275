/*
 * Exposes token retrieval to the layers above the domain layer, adding no logic of its own.
 */
package au.com.welberia.customerapp.feature.contacthistory.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.apigee.ApigeeToken
import au.com.welberia.customerapp.feature.contacthistory.domain.repository.GetApigeeTokenRepository
import au.com.welberia.customerapp.service.exception.ServiceErrorType

class GetApigeeTokenUseCase(
    private val getApigeeTokenRepository: GetApigeeTokenRepository
) {
    /**
     * Forwards to GetApigeeTokenRepository, so both success and ServiceErrorType failures come
     * from GetRemoteApigeeToken below it.
     */
    suspend fun getApigeeToken(): TaskResult<ApigeeToken, ServiceErrorType> =
        getApigeeTokenRepository.getApigeeToken()
}
