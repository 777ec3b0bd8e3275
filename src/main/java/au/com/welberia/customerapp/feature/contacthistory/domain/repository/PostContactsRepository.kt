/*
 * Posts contacts for the contact history feature by handing the caller's token to
 * PostRemoteContacts and returning that result without change.
 */
package au.com.welberia.customerapp.feature.contacthistory.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.contacthistory.ContactResponse
import au.com.welberia.customerapp.feature.contacthistory.data.PostRemoteContacts
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import retrofit2.Response

class PostContactsRepository(private val postRemoteContacts: PostRemoteContacts) {
    /**
     * The token is not checked here, and the Retrofit Response stays inside the success value so
     * callers can still read its status.
     */
    suspend fun postContact(token: String): TaskResult<Response<ContactResponse>, ServiceErrorType> =
        postRemoteContacts.postContacts(token)
}
