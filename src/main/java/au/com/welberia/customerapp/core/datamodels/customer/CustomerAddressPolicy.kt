/*
 * Describes one policy listed under an address, where only registration_number may be null.
 */
package au.com.welberia.customerapp.core.datamodels.customer

data class CustomerAddressPolicy(
    val policy_number: String,
    val description: String,
    val policy_type: String,
    val registration_number: String?
)
