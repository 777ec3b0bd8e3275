@file:JvmName("CustomerServiceKt")

package au.com.welberia.customerapp.service.api.customerservice

import au.com.welberia.customerapp.core.datamodels.authority.Authorities
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.contacthistory.ContactResponse
import au.com.welberia.customerapp.core.datamodels.customer.CustomerContacts
import au.com.welberia.customerapp.core.datamodels.customer.CustomerMessages
import au.com.welberia.customerapp.core.datamodels.customer.CustomerPreferences
import au.com.welberia.customerapp.core.datamodels.customer.DataCustomer
import au.com.welberia.customerapp.core.datamodels.customer.FinanceProvider
import au.com.welberia.customerapp.core.datamodels.section.SectionCategory
import au.com.welberia.customerapp.core.datamodels.section.SectionId
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import retrofit2.Call
import retrofit2.Response

/**
 * Gets authorities of the customer
 *
 * @param onSuccess The function called on success with set of authorities
 * @param onError The function called on error.
 */
fun getAuthoritiesService(
    onSuccess: (Authorities) -> Unit,
    onError: ((ServiceErrorType) -> Unit)?
): CustomerService<Authorities> = object :
    CustomerService<Authorities>(onSuccess, onError) {
    // The token is asserted non-null, so getCall must only be invoked after a token is available;
    // a null throws.
    override fun getCall(accessToken: String?): Call<Authorities> =
        customerClient.getAuthorities(accessToken!!)
}

/**
 * Gets a section of the customer for the given category and section ID.
 *
 * @param category The category of the section
 * @param sectionId The identifier of the section
 * @param onSuccess The function called on success with the section
 * @param onError The function called on error.
 */
fun getCustomerSectionService(
    category: SectionCategory,
    sectionId: SectionId,
    onSuccess: (Group) -> Unit,
    onError: ((ServiceErrorType) -> Unit)?
): CustomerService<Group> = object :
    CustomerService<Group>(onSuccess, onError) {
    // The customer id is passed straight to the path; category and section id travel as their
    // value strings.
    override fun getCall(accessToken: String?): Call<Group> =
        getCustomerId().let { customerClient.getSections(accessToken!!, it, category.value, sectionId.value) }
}

/**
 * Gets the customer from the service.
 *
 * @param onSuccess The function called on success.
 * @param onError The function called on error.
 */
fun getCustomerService(
    onSuccess: (DataCustomer) -> Unit,
    onError: ((ServiceErrorType) -> Unit)?
): CustomerService<DataCustomer> = object :
    CustomerService<DataCustomer>(onSuccess, onError) {
    // Uses the id-based overload, not the token-only customers endpoint.
    override fun getCall(accessToken: String?): Call<DataCustomer> =
        customerClient.getCustomer(accessToken!!, getCustomerId())
}

/**
 * The function get finance provider service and retrieve the result.
 * @param bsb Finance provider.
 * @param onSuccess callback with the finance provider name
 * @param onFail callback with the error that caused the failure
 * @param runInBackground whether the call runs in the background
 */
fun getFinanceProviderService(
    bsb: String,
    onSuccess: (FinanceProvider) -> Unit,
    onFail: ((ServiceErrorType) -> Unit)?,
    runInBackground: Boolean
): CustomerService<FinanceProvider> = object :
    CustomerService<FinanceProvider>(onSuccess, onFail, runInBackground) {

    // The bsb goes into the path as the finance provider id, unchanged.
    override fun getCall(accessToken: String?): Call<FinanceProvider> {
        // Like the other calls, a null token throws here.
        return customerClient.getFinanceProvider(accessToken!!, bsb)
    }
}

/**
 * Gets customer messages from the service
 *
 * @param onSuccess The function to be called on success
 * @param onError The function to be called on error
 */
fun getMessagesService(
    onSuccess: (CustomerMessages) -> Unit,
    onError: ((ServiceErrorType) -> Unit)?
): CustomerService<CustomerMessages> =
    object :
        CustomerService<CustomerMessages>(onSuccess, onError) {
        // Messages are fetched for the customer id held by the service.
        override fun getCall(accessToken: String?): Call<CustomerMessages> =
            customerClient.getMessages(accessToken!!, getCustomerId())
    }

/**
 * Posts Contacts data typically for contacts history.
 *
 * @param onSuccess The function to be called with the raw response
 * @param onFailed The function to be called on error
 */
fun postContactsService(
    onSuccess: ((Response<ContactResponse>) -> Unit),
    onFailed: ((ServiceErrorType) -> Unit)?
): CustomerService<ContactResponse> =
    // The result is delivered through onResponse instead of the success callback.
    object : CustomerService<ContactResponse>({ }, onFailed) {
        // The request has no body; the token alone identifies the caller.
        override fun getCall(accessToken: String?): Call<ContactResponse> =
            customerClient.postContacts(accessToken!!)

        // Token problems are reported as UNKNOWN_ERROR rather than triggering token handling, so
        // this call never asks for a fresh token.
        override fun handleInvalidToken() {
            onFailed?.invoke(ServiceErrorType.UNKNOWN_ERROR)
        }

        // Outage stays distinguishable so callers can show an outage message.
        override fun handleOutage() {
            onFailed?.invoke(ServiceErrorType.OUTAGE)
        }

        // Treated like an invalid token: the failure is reported and nothing is retried.
        override fun handleTokenExpired() {
            onFailed?.invoke(ServiceErrorType.UNKNOWN_ERROR)
        }

        // The base handling runs first; then the raw response is always passed on, whether it
        // succeeded or failed.
        override fun onResponse(response: Response<ContactResponse>) {
            super.onResponse(response)
            // Callers must check the status themselves, since onSuccess may receive an error
            // response after onFailed was also called.
            onSuccess(response)
        }

        // This replaces the 401 mapping of CustomerService, so no status code becomes
        // TOKEN_EXPIRED.
        override fun translateError(response: Response<ContactResponse>): ServiceErrorType =
            ServiceErrorType.UNKNOWN_ERROR

    }

/***
 * Update the contacts details of a customer
 *
 * @param onSuccess callback with the function to be called on success
 * @param onError callback with the error that caused the failure
 * @param body The body of the request
 */
fun putCustomerContactsService(
    onSuccess: (DataCustomer) -> Unit,
    onError: ((ServiceErrorType) -> Unit)?,
    body: CustomerContacts
): CustomerService<DataCustomer> =
    object :
        CustomerService<DataCustomer>(onSuccess, onError) {
        // The body is sent as given; the result is the customer returned by the server.
        override fun getCall(accessToken: String?): Call<DataCustomer> =
            getCustomerId().let { customerClient.putCustomerContacts(accessToken!!, it, body) }
    }

/***
 * Update the preferences details of the customer
 *
 * @param onSuccess callback with the function to be called on success
 * @param onError callback with the error that caused the failure
 * @param body The body of the request
 */
fun putCustomerPreferencesService(
    onSuccess: (DataCustomer) -> Unit,
    onError: ((ServiceErrorType) -> Unit)?,
    body: CustomerPreferences
): CustomerService<DataCustomer> =
    object : CustomerService<DataCustomer>(onSuccess, onError) {
        // Same shape as the contacts update, against the preferences path.
        override fun getCall(accessToken: String?): Call<DataCustomer> =
            getCustomerId().let { customerClient.putCustomerPreferences(accessToken!!, it, body) }
    }

/***
 * Post Customer Account Deregistration Request
 *
 * @param onSuccess callback with the function to be called on success
 * @param onError callback with the error that caused the failure
 */
fun postCustomerAccountDeregistrationService(
    onSuccess: (Unit) -> Unit,
    onError: ((ServiceErrorType) -> Unit)?
): CustomerService<Unit> =
    object :
        CustomerService<Unit>(onSuccess, onError) {
        // The id is read but unused; deregistration is sent with the token only.
        override fun getCall(accessToken: String?): Call<Unit> =
            getCustomerId().let { customerClient.deregister(accessToken!!) }
    }
