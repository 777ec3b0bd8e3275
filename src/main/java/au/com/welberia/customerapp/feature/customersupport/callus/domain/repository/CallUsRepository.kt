/*
 * Defines the contract for loading contact categories, with failures given as AppException.
 */
package au.com.welberia.customerapp.feature.customersupport.callus.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.ContactCategories

interface CallUsRepository {
    /**
     * includeBranch is the final value that gets sent, after the use case has applied the feature
     * flag.
     */
    suspend fun getContacts(includeBranch: Boolean): TaskResult<ContactCategories, AppException>
}
