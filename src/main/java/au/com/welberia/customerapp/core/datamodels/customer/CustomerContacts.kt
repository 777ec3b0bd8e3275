/*
 * Holds a customer's email and phone numbers, either of which may be null.
 */
package au.com.welberia.customerapp.core.datamodels.customer

data class CustomerContacts(
    val email: String?,
    val phone_numbers: PhoneNumbers?
)
