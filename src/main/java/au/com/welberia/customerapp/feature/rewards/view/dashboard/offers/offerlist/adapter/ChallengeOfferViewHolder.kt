/*
 * Fills one challenge-offer row. The item goes to the generated binding's offer variable, the
 * challenge tag drives the pill, and a row click passes the item back to the adapter's callback.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem
import au.com.welberia.customerapp.databinding.ChallengeOfferItemBinding
import au.com.welberia.customerapp.databinding.ChallengeOfferItemBindingImpl

class ChallengeOfferViewHolder(
    val binding: ChallengeOfferItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(offerListItem: OfferListItem, onClickOfferItem: (OfferListItem) -> Unit) {
        binding.root.tag = offerListItem.title
        (binding as ChallengeOfferItemBindingImpl).offer = offerListItem

        // A null or empty challengeTag hides the pill but keeps its space. Both branches set
        // visibility, so a reused holder drops the previous row's pill state.
        if (offerListItem.challengeTag.isNullOrEmpty()) {
            binding.tagView.visibility = View.INVISIBLE
        } else {
            binding.tagView.visibility = View.VISIBLE
            binding.tagView.setText(offerListItem.challengeTag)
        }

        binding.root.setOnClickListener {
            onClickOfferItem.invoke(offerListItem)
        }
    }
}
