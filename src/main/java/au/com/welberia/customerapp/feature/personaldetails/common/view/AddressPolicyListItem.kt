/*
 * Wraps one policy under an address as a policy row; isLast tells the view holder to hide its
 * trailing separator.
 */
package au.com.welberia.customerapp.feature.personaldetails.common.view

import au.com.welberia.customerapp.core.datamodels.customer.CustomerAddressPolicy

class AddressPolicyListItem(val addressPolicy: CustomerAddressPolicy, val isLast: Boolean) :
    AddressesListItemInterface {

    override val itemType: Int
        get() = AddressesListItemInterface.ListItemType.TYPE_ADDRESS_POLICY

}
