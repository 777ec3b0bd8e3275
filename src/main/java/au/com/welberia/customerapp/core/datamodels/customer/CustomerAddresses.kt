package au.com.welberia.customerapp.core.datamodels.customer

import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName

/**
 * The two action fields are renamed via SerializedName; either may be null, meaning that action isn't
 * offered.
 */
data class CustomerAddresses(
    val addresses: List<CustomerAddress>,
    @SerializedName("edit_addresses_action")
    val editAddressesAction: Action?,
    @SerializedName("mailing_addresses_action")
    val mailingAddressesAction: Action?

)
