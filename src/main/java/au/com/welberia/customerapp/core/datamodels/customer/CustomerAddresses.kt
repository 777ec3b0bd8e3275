package au.com.welberia.customerapp.core.datamodels.customer

import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName as JsonName

/**
 * The two action fields are renamed via JsonName; either may be null, meaning that action isn't
 * offered.
 */
data class CustomerAddresses(
    val addresses: List<CustomerAddress>,
    @JsonName("edit_addresses_action")
    val editAddressesAction: Action?,
    @JsonName("mailing_addresses_action")
    val mailingAddressesAction: Action?

)
