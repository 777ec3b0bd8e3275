/*
 * Turns four raw contact strings into CustomerContacts, sends them through the repository and
 * returns the outcome as a TaskResult. All three phone numbers share one country string, and each
 * value is passed on as given, with no check for blank input.
 */
package au.com.welberia.customerapp.feature.personaldetails.contactdetails.domain

import android.content.Context
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.customer.CustomerContacts
import au.com.welberia.customerapp.core.datamodels.customer.PhoneNumber
import au.com.welberia.customerapp.core.datamodels.customer.PhoneNumbers
import au.com.welberia.customerapp.core.domainmodels.customer.Customer
import au.com.welberia.customerapp.feature.personaldetails.contactdetails.data.datainterface.UpdateCustomerDetailsRepository
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import nz.co.state.R

class UpdateCustomerDetailsUseCase(
    private val context: Context,
    private val repository: UpdateCustomerDetailsRepository
) {
    /**
     * Read from resources once when the use case is built, so a later configuration change does
     * not update it.
     */
    private var country: String = context.getString(R.string.contact_details_country)

    suspend fun updateCustomerDetails(
        email: String,
        mobile: String,
        homePhone: String,
        workPhone: String
    ): TaskResult<Customer, ServiceErrorType> {


        // An empty string is still wrapped into a PhoneNumber rather than left out.
        val mobilePhoneValue: PhoneNumber = PhoneNumber(country, mobile)
        val homePhoneValue: PhoneNumber = PhoneNumber(country, homePhone)
        val workPhoneValue: PhoneNumber = PhoneNumber(country, workPhone)

        val phoneNumbers: PhoneNumbers =
            PhoneNumbers(
                mobile = mobilePhoneValue,
                home = homePhoneValue,
                work = workPhoneValue
            )

        val customerContacts: CustomerContacts = CustomerContacts(
            email,
            phoneNumbers
        )

        val response = repository.updateCustomerDetails(customerContacts)

        // Success goes through onSuccess and Failure keeps its ServiceErrorType, so the caller
        // sees the same outcome the repository gave.
        return when (response) {
            is TaskResult.Success -> onSuccess(response.item)
            is TaskResult.Failure -> TaskResult.failure(response.error)
        }
    }

    private fun onSuccess(customer: Customer): TaskResult<Customer, ServiceErrorType> {
        return TaskResult.success(customer)
    }

}
