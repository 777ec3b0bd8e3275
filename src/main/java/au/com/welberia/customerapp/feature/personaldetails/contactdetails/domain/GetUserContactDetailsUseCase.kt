/*
 * Builds CustomerContacts from the email and phone numbers that UserManager currently holds, with
 * no remote call.
 */
package au.com.welberia.customerapp.feature.personaldetails.contactdetails.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.customer.CustomerContacts
import au.com.welberia.customerapp.service.user.UserManager
import au.com.welberia.customerapp.ui.error.ErrorType

class GetUserContactDetailsUseCase(private val userManager: UserManager) {

    private fun getCustomerContactsFromUser(): CustomerContacts = CustomerContacts(
        userManager.userDetails.email,
        userManager.userDetails.phoneNumbers
    )

    /**
     * Always returns Success; ErrorType appears only in the signature, and no Failure is ever
     * built here.
     */
    fun getCustomerContacts(): TaskResult<CustomerContacts, ErrorType> {
        return getCustomerContactsFromUser().let {
            TaskResult.success(it)
        }
    }
}
