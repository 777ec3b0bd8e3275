/*
 * Fills one generic-offer row and swaps between two headers. A filled info pill is shown with
 * cardTop removed, while a null or empty pill is hidden and cardTop is shown.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem
import au.com.welberia.customerapp.databinding.GenericOfferItemBinding

class GenericOfferViewHolder(
    val binding: GenericOfferItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(offerListItem: OfferListItem, onClickOfferItem: (OfferListItem) -> Unit) {
        binding.root.tag = offerListItem.title
        binding.offerItem = offerListItem;

        if (offerListItem.infoPill.isNullOrEmpty()) {
            binding.tagView.visibility = View.INVISIBLE
            binding.cardTop.visibility = View.VISIBLE
        } else {
            binding.tagView.visibility = View.VISIBLE
            binding.tagView.setText(offerListItem.infoPill)
            // cardTop is hidden only when a pill is shown. The empty branch makes cardTop
            // visible.
            binding.cardTop.visibility = View.GONE
        }

        // The listener is replaced on each bind, so a click always reports the item this holder
        // was last bound to.
        binding.root.setOnClickListener {
            onClickOfferItem.invoke(offerListItem)
        }
    }
}
