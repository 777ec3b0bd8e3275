/*
 * Loads the contact categories for the call-us screen on the IO dispatcher and picks an endpoint
 * depending on whether the user is logged in. The network model is mapped to ContactCategories,
 * and any exception thrown along the way becomes the result of handleApiException.
 */
package au.com.welberia.customerapp.feature.customersupport.callus.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.contact.mapper.toDomainModel
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.ContactCategories
import au.com.welberia.customerapp.feature.customersupport.callus.data.sevice.ContactsApiService
import au.com.welberia.customerapp.feature.customersupport.callus.domain.repository.CallUsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * isPreLogin is fixed when the repository is built, so one instance always uses the same endpoint.
 * ioDispatcher can be swapped in tests.
 */
class CallUsRepositoryImpl(
    private val contactsApiService: ContactsApiService,
    private val isPreLogin: Boolean,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : CallUsRepository {
    override suspend fun getContacts(
        includeBranch: Boolean
    ): TaskResult<ContactCategories, AppException> = withContext(ioDispatcher) {
        return@withContext try {
            // If isPreLogin is true, the pre-login contacts endpoint is called; otherwise the
            // logged-in contact-us endpoint is called. Both use the same includeBranch value.
            val dataContact = if (isPreLogin) {
                contactsApiService.getContacts(includeBranch)
            } else {
                contactsApiService.getContactUs(includeBranch)
            }
            val contactCategories = dataContact.toDomainModel()
            TaskResult.Success(contactCategories)
        } catch (e: Exception) {
            e.handleApiException()
        }
    }
}
