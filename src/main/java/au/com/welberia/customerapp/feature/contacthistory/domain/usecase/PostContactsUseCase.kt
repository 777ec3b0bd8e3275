/*
 * Lets callers post contacts through the domain layer by passing the token down the use case, then
 * the repository, then PostRemoteContacts.
 */
package au.com.welberia.customerapp.feature.contacthistory.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.contacthistory.ContactResponse
import au.com.welberia.customerapp.feature.contacthistory.domain.repository.PostContactsRepository
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import retrofit2.Response

class PostContactsUseCase(private val postContactsRepository: PostContactsRepository) {
    /**
     * Any HTTP status handling is left to the caller, which gets the whole Response inside the
     * TaskResult.
     */
    suspend fun postContact(token: String): TaskResult<Response<ContactResponse>, ServiceErrorType> =
        postContactsRepository.postContact(token)
}
