/*
 * Converts customer details between domain and Gson data forms by passing the same three values
 * positionally.
 */
@file:JvmName("DataCustomerDetailsKt")

package au.com.welberia.customerapp.core.datamodels.customer

import au.com.welberia.customerapp.core.domainmodels.customer.CustomerDetails

fun CustomerDetails.toDataModel(): DataCustomerDetails = with(this) {
    DataCustomerDetails(
        groups,
        mailingAddresses,
        mailingAddressesById
    )
}

/**
 * The argument order must match the constructor's order in both directions, or values land in the
 * wrong field.
 */
fun DataCustomerDetails.toDomainModel(): CustomerDetails = with(this) {
    CustomerDetails(
        groups,
        mailingAddresses,
        mailingAddressesById
    )
}
