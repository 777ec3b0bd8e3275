/*
 * Renders FAQ entries as chevron rows that show only each entry's title. A tapped row passes its
 * UIContent to onClickFAQ, so the caller decides what opening a FAQ does.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.core.ui.rewards.UIContent
import au.com.welberia.customerapp.databinding.LayoutOfferDetailChevronItemBinding

class FaqAdapter(private val faqs: List<UIContent>, private val onClickFAQ: (UIContent) -> Unit) :
    RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {
    class FaqViewHolder(val binding: LayoutOfferDetailChevronItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: UIContent,
        ) {
            binding.titleView.text = item.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        return FaqViewHolder(
            LayoutOfferDetailChevronItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun getItemCount(): Int {
        return faqs.size
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val faq = faqs[position]
        holder.bind(faq)
        // The listener is set again on every bind because holders are recycled. The lambda
        // captures the item for this position, so a reused row reports its current FAQ and not an
        // earlier one.
        holder.binding.root.setOnClickListener { onClickFAQ(faq) }
    }
}
