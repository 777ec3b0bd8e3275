package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter

import androidx.recyclerview.widget.RecyclerView
import app.rewards.databinding.LayoutBindingBase2

/**
 * This holder carries no data, and onBindViewHolder binds nothing for it.
 */
class LoadingOfferViewHolder(
    val binding: LayoutBindingBase2
) : RecyclerView.ViewHolder(binding.root)
