package au.com.welberia.customerapp.core.datamodels.customer

import au.com.welberia.customerapp.core.datamodels.component.Group
import com.google.gson.annotations.SerializedName as b_2

/**
 * Both mailing-address fields are nullable, so a customer can have neither; groups is non-null and
 * may be empty.
 */
data class DataCustomerDetails(
    @b_2("groups")
    val groups: List<Group>,
    @b_2("mailing_addresses")
    val mailingAddresses: CustomerAddresses?,
    @b_2("mailing_addresses_by_id")
    val mailingAddressesById: Map<String, CustomerAddresses>?
)
