/*
 * Marks the blank row the adapter inserts after each address's policies.
 */
package au.com.welberia.customerapp.feature.personaldetails.common.view

class SeparatorListItem : AddressesListItemInterface {
    override val itemType: Int
        get() = AddressesListItemInterface.ListItemType.TYPE_SEPARATOR
}
