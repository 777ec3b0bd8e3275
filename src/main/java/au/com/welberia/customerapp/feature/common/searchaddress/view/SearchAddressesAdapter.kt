/*
 * Feeds a list of addresses to a RecyclerView, inflating a postal-address row per holder and
 * giving every holder the same address-chosen callback. ListAdapter diffs each new list against
 * the old one using DiffCallback.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address
import databinding.ItemPostalAddressBinding
import nz.co.state.R

class SearchAddressesAdapter(
    private val onAddressChosen: (Address) -> Unit
) : ListAdapter<Address, SearchAddressItemViewHolder>(DiffCallback) {

    /**
     * Item identity and content both use equality, so an address whose fields change counts as a
     * removal plus an insertion rather than an in-place update.
     */
    object DiffCallback : DiffUtil.ItemCallback<Address>() {
        override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: SearchAddressItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAddressItemViewHolder {
        return SearchAddressItemViewHolder(
            ItemPostalAddressBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_postal_address,
                    parent,
                    false
                )
            ),
            onAddressChosen
        )
    }
}
