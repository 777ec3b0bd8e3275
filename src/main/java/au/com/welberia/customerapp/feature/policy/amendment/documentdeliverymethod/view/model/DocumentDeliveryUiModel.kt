/*
 * Holds the document delivery screen's state as LiveData fields. Each method changes one field by
 * copying its current value and posting the copy through asMutable. Since postValue applies later
 * on the main thread, a value read right after a post still shows the old state.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address

data class DocumentDeliveryUiModel(
    val title: LiveData<String?> = MutableLiveData(),
    val header: LiveData<Field?> = MutableLiveData(),

    val mailingAddress: LiveData<MailAddressUiModel?> = MutableLiveData(),
    val mailingAddressError: LiveData<String?> = MutableLiveData(),

    val emailAddressToggle: LiveData<EmailAddressToggleUiModel?> = MutableLiveData(),
    val emailAddressToggleError: LiveData<String?> = MutableLiveData(),

    val emailAddress: LiveData<EmailAddressUiModel?> = MutableLiveData(),
    val emailAddressError: LiveData<String?> = MutableLiveData()
) {
    /**
     * Nothing is posted when the address or its displayAddress is null. If mailingAddress has no
     * value yet, the copy is null and null is posted.
     */
    fun updateMailingAddress(address: Address?) {
        address?.displayAddress?.let {
            mailingAddress.asMutable().postValue(mailingAddress.value?.copy(address = it))
        }
    }

    fun updateEmailAddress(email: String) {
        // Posts null when no email model has been set yet.
        emailAddress.asMutable().postValue(emailAddress.value?.copy(emailAddress = email))
    }

    fun clearEmailAddressError() {
        emailAddressError.asMutable().postValue(null)
    }

    fun updateEmailAddressToggle(selected: Boolean) {
        // Posts only when the selection changes. If the toggle has no value, the copy is null.
        if (emailAddressToggle.value == null || selected != emailAddressToggle.value?.selected) {
            emailAddressToggle.asMutable().postValue(emailAddressToggle.value?.copy(selected = selected))
        }
        // Email field visibility follows the toggle and is posted only when an email model exists
        // and its visibility differs from the selection.
        if (emailAddress.value != null && (emailAddress.value == null || selected != emailAddress.value?.isVisible)) {
            emailAddress.asMutable().postValue(emailAddress.value?.copy(isVisible = selected))
        }
    }

    val emailToggleValue: Boolean?
        get() = emailAddressToggle.value?.selected

    /**
     * Clears all three error fields, undoing what the validation postTo posted.
     */
    fun validated() {
        mailingAddressError.asMutable().postValue(null)
        emailAddressToggleError.asMutable().postValue(null)
        emailAddressError.asMutable().postValue(null)
    }
}
