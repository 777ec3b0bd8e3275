/*
 * Backs the contact details screen by loading the customer's contact details and submitting edited
 * email and phone numbers. getCustomer runs the load use case in viewModelScope and, on success,
 * caches the contacts and sets the held resource LiveData that the view observes. onSubmitPressed
 * shows the spinner around the update call. On success it notifies customer listeners, records a
 * tracking outcome and navigates; on failure it maps the error type to a navigator call.
 * onViewCreated posts any contact-update alert for the selected profile.
 */
package au.com.welberia.customerapp.feature.personaldetails.contactdetails.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.view.ViewModelWithSpinner
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.customer.CustomerContacts
import au.com.welberia.customerapp.core.domainmodels.customer.Customer
import au.com.welberia.customerapp.feature.personaldetails.contactdetails.domain.GetUserContactDetailsUseCase
import au.com.welberia.customerapp.feature.personaldetails.contactdetails.domain.UpdateCustomerDetailsUseCase
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.common.domain.datainterface.OnCustomerRetrievedEvents
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.util.TrackingHandler
import kotlinx.coroutines.launch

class ContactDetailsViewModel(
    private val navigator: ContactDetailsNavigator,
    private val tracker: TrackingHandler,
    private val contactDetailsUseCase: GetUserContactDetailsUseCase,
    private val updateUseCase: UpdateCustomerDetailsUseCase,
    private val authoritiesManager: AuthoritiesManager,
    private val onCustomerRetrievedEvents: OnCustomerRetrievedEvents
) : ViewModel(), ViewModelWithSpinner {
    /**
     * Starts false, so no spinner shows before the first submit.
     */
    override val showSpinner = MutableLiveData(false)

    /**
     * Set only by a successful getCustomer. It stays null until then, or if loading fails, and
     * getCustomerContacts returns it as is.
     */
    private var customerContacts: CustomerContacts? = null
    private var customerContactsResource: MutableLiveData<Resource<CustomerContacts>> =
        MutableLiveData()
    private val contactDetailsAlert: MutableLiveData<Alert?> = MutableLiveData()

    fun getCustomer() {
        viewModelScope.launch {
            // Any non-success result is ignored. No spinner, alert or navigation follows, and the
            // cached contacts and the resource keep their previous values.
            when (val result = contactDetailsUseCase.getCustomerContacts()) {
                is TaskResult.Success -> {
                    customerContacts = result.item
                    // The temporary LiveData exists only so its value can be copied into the held
                    // resource. The net effect is a success value on the observed instance.
                    setCustomerContactsResource(
                        MutableLiveData(
                            Resource.success(
                                result.item
                            )
                        )
                    )
                }
                else -> {

                }
            }
        }
    }

    fun onSubmitPressed(email: String, mobile: String, homePhone: String, workPhone: String) {
        viewModelScope.launch {
            // The result is handled only after the update completes, and the spinner covers just
            // the use case call.
            val result = showSpinnerWhile {
                updateUseCase.updateCustomerDetails(
                    email,
                    mobile,
                    homePhone,
                    workPhone
                )
            }
            handleUpdateDetailsResult(result)
        }
    }

    private fun handleUpdateDetailsResult(result: TaskResult<Customer, ServiceErrorType>) {
        when (result) {
            is TaskResult.Success -> {
                // Listeners receive the returned customer before tracking and navigation run.
                onCustomerRetrievedEvents.notify(result.item)
                tracker.trackOutcome(ContactHistoryOutcome.CUSTOMER_DETAILS_UPDATED)
                navigator.onUpdateSuccess()
            }
            is TaskResult.Failure -> {
                handleUpdateDetailsFailure(result.error)
            }
        }
    }

    private fun handleUpdateDetailsFailure(serviceErrorType: ServiceErrorType) {
        // NO_CONNECTION and SERVICE_CANCELED leave the user on the screen. TIMEOUT has its own
        // navigator call, and every other error type goes to generalError.
        when (serviceErrorType) {
            ServiceErrorType.NO_CONNECTION,
            ServiceErrorType.SERVICE_CANCELED -> {
                // No navigation for these errors
            }
            ServiceErrorType.TIMEOUT -> {
                navigator.serviceTimeout()
            }
            else -> {
                navigator.generalError()
            }
        }
    }

    fun onViewCreated() {
        // Shows the contact update alert of the selected profile's customer, if there is one
        authoritiesManager.selectedProfile
            ?.customer
            ?.contactUpdateAlert
            ?.let {
                // If there is no profile, customer or alert, nothing is posted and any earlier
                // value stays.
                contactDetailsAlert.postValue(it)
            }
    }

    fun getCustomerContacts(): CustomerContacts? {
        return customerContacts
    }

    fun getCustomerContactsResource(): MutableLiveData<Resource<CustomerContacts>> {
        return customerContactsResource
    }

    /**
     * Copies the value of the given LiveData into the held instance, so observers attached to the
     * instance obtained from getCustomerContactsResource see the new data.
     */
    fun setCustomerContactsResource(customerContactsResource: MutableLiveData<Resource<CustomerContacts>>) {
        // Only the current value is read, so later changes to the passed LiveData are not
        // followed.
        this.customerContactsResource.value = customerContactsResource.value
    }

    /**
     * Has no value until onViewCreated finds an alert.
     */
    fun getContactDetailsAlert(): MutableLiveData<Alert?> {
        return contactDetailsAlert
    }
}
