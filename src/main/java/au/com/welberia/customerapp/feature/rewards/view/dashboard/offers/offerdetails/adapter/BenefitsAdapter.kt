/*
 * Renders a fixed list of offer benefits, one row each showing an icon, a title and a description.
 * The list is taken at construction and there is no method to replace it, so new content needs a
 * new adapter.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.core.ui.utils.getIcon
import au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.model.generic.UiOfferBenefit
import au.com.welberia.customerapp.databinding.OfferDetailBenefitsItemBinding

class BenefitsAdapter(private val benefits: List<UiOfferBenefit>) : RecyclerView.Adapter<BenefitsAdapter.BenefitsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {
        val binding = OfferDetailBenefitsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BenefitsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BenefitsViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, which is benefits.size, so this
        // index stays in range.
        val benefit = benefits[position]
        // leadingIcon is turned into a drawable resource id by getIcon before it is set on the
        // image view.
        holder.binding.icon.setImageResource(getIcon(benefit.leadingIcon))
        holder.binding.title.text = benefit.title
        holder.binding.description.text = benefit.description
    }

    override fun getItemCount(): Int = benefits.size

    class BenefitsViewHolder(val binding: OfferDetailBenefitsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
