/*
 * Pairs one address string with the policies listed under that address.
 */
package au.com.welberia.customerapp.core.datamodels.customer

data class CustomerAddress(
    val address: String,
    val policies: List<CustomerAddressPolicy>
)
