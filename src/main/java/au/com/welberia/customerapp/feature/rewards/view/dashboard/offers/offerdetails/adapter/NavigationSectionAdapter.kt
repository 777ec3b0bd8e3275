/*
 * Renders navigation actions in the same chevron row layout as the FAQ list. Each row shows the
 * action's title, and a tap hands that AemAction to onClickNavigationSectionItem.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAction
import au.com.welberia.customerapp.databinding.LayoutOfferDetailChevronItemBinding

class NavigationSectionAdapter(
    private val actions: List<AemAction>,
    private val onClickNavigationSectionItem: (AemAction) -> Unit,
) : RecyclerView.Adapter<NavigationSectionAdapter.NavigationSectionHolder>() {
    /**
     * Unlike FaqAdapter's holder, this holder only exposes its binding, and all filling happens in
     * onBindViewHolder.
     */
    class NavigationSectionHolder(val binding: LayoutOfferDetailChevronItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationSectionHolder {
        return NavigationSectionHolder(
            LayoutOfferDetailChevronItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun getItemCount(): Int {
        return actions.size
    }

    override fun onBindViewHolder(holder: NavigationSectionHolder, position: Int) {
        val action = actions[position]
        holder.binding.titleView.text = action.title
        // Reassigned on each bind so a recycled row always reports the action now bound to it.
        holder.binding.root.setOnClickListener { onClickNavigationSectionItem(action) }
    }
}
