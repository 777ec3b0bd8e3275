/*
 * Declares a suspending lookup of contact categories, with or without branches, that reports
 * failure as an AppException inside TaskResult instead of throwing.
 */
package au.com.welberia.customerapp.feature.customersupport.callus.domain.usecase

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.ContactCategories

interface CallUsUseCase {
    suspend fun getContacts(includeBranches: Boolean):
        TaskResult<ContactCategories, AppException>
}
