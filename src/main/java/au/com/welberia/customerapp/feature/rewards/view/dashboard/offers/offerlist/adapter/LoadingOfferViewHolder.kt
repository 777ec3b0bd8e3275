/*
 * Placeholder row with no data to bind. The adapter skips binding it, and the item decoration pads
 * it like an offer row.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter

import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.databinding.LayoutOfferListLoadingItemBinding

class LoadingOfferViewHolder(
    val binding: LayoutOfferListLoadingItemBinding
) : RecyclerView.ViewHolder(binding.root)
