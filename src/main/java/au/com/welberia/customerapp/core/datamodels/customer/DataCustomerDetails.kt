/*
 * Holds a customer's groups plus mailing addresses, both single and keyed by string id, for Gson;
 * either address field may be null.
 */
package au.com.welberia.customerapp.core.datamodels.customer

import au.com.welberia.customerapp.core.datamodels.component.Group
import com.google.gson.annotations.SerializedName

data class DataCustomerDetails(
    @SerializedName("groups")
    val groups: List<Group>,
    @SerializedName("mailing_addresses")
    val mailingAddresses: CustomerAddresses?,
    @SerializedName("mailing_addresses_by_id")
    val mailingAddressesById: Map<String, CustomerAddresses>?
)
