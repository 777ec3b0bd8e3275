/*
 * Wraps one customer address as a list row that reports the address view type.
 */
package au.com.welberia.customerapp.feature.personaldetails.common.view

import au.com.welberia.customerapp.core.datamodels.customer.CustomerAddress

class AddressListItem(val address: CustomerAddress) : AddressesListItemInterface {

    override val itemType: Int
        get() = AddressesListItemInterface.ListItemType.TYPE_ADDRESS
}
