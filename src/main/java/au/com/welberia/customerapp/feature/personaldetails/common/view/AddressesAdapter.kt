/*
 * Shows a customer's addresses as one flat RecyclerView list. setAddresses turns each address into
 * a header row, its policy rows and a separator row. The adapter then maps each row's itemType to
 * a layout and a view holder. The item list is its only state and is rebuilt in full on each
 * setAddresses call.
 */
package au.com.welberia.customerapp.feature.personaldetails.common.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails.DocumentPreferencesSuite
import au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails.MailingAddressesSuite
import au.com.welberia.customerapp.core.datamodels.customer.CustomerAddress
import nz.co.state.R

@MailingAddressesSuite
@DocumentPreferencesSuite
class AddressesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var addressesListItems: MutableList<AddressesListItemInterface> = mutableListOf()

    override fun getItemCount(): Int = addressesListItems.size

    /**
     * The view type comes straight from the item, so onCreateViewHolder and onBindViewHolder must
     * agree on the same constants.
     */
    override fun getItemViewType(position: Int): Int = addressesListItems[position].itemType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Separator rows need no binding and match no branch here. The casts rely on the item type
        // matching the holder that was created for it.
        when (getItemViewType(position)) {
            AddressesListItemInterface.ListItemType.TYPE_ADDRESS -> {
                val typedHolder = holder as AddressViewHolder
                typedHolder.setup((addressesListItems[position] as AddressListItem).address)
            }

            AddressesListItemInterface.ListItemType.TYPE_ADDRESS_POLICY -> {
                val typedHolder = holder as AddressPolicyViewHolder
                val item = addressesListItems[position] as AddressPolicyListItem
                typedHolder.setup(item.addressPolicy, (addressesListItems[position] as AddressPolicyListItem).isLast)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AddressesListItemInterface.ListItemType.TYPE_ADDRESS -> {
                // For the address header
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_address, parent, false)
                AddressViewHolder(view)
            }
            AddressesListItemInterface.ListItemType.TYPE_ADDRESS_POLICY -> {
                // For the description for a given address
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_policy, parent, false)
                AddressPolicyViewHolder(view)
            }
            else -> {
                // Reached for TYPE_SEPARATOR and for any unknown type, which inflates a plain
                // separator row.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_view_separator, parent, false)
                SeparatorViewHolder(view)
            }
        }
    }

    /**
     * Example: address A with two policies and address B with none give A, P(isLast false),
     * P(isLast true), separator, B, separator.
     */
    fun setAddresses(addresses: List<CustomerAddress>) {
        addressesListItems.clear()
        addresses.forEach { address ->
            addressesListItems.add(AddressListItem(address))
            address.policies.forEachIndexed { index, policy ->
                addressesListItems.add(
                    AddressPolicyListItem(
                        policy,
                        isLast = index + 1 == address.policies.size
                    )
                )
            }
            addressesListItems.add(SeparatorListItem())
        }
        // Rebinds every row, since the list was replaced without any diffing.
        notifyDataSetChanged()
    }
}
