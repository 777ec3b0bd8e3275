/*
 * Shows an address's display text in a list row and passes that address to the callback when the
 * row is tapped.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.view

import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address
import databinding.ItemPostalAddressBinding

class SearchAddressItemViewHolder(
    private val binding: ItemPostalAddressBinding,
    private val onAddressChosen: (Address) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        itemView.setOnClickListener { onItemClicked() }
    }
    /**
     * Replaced on each bind, so a recycled row reports its current address.
     */
    private lateinit var address: Address

    private fun onItemClicked() {
        onAddressChosen(address)
    }

    fun bind(address: Address) {
        this.address = address
        binding.addressTextView.text = address.displayAddress
    }
}
