/*
 * Fills one activation-offer row from an OfferListItem. It tags the root with the title, hands the
 * item to the layout's data binding, toggles the info pill and the activated badge, and sends row
 * clicks to the given callback.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.common.view.mapper.getStatusBackground
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.MemberActivationStatus
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem
import au.com.welberia.customerapp.databinding.ActivateOfferItemBinding

class ActivateOfferViewHolder(
    val binding: ActivateOfferItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(offerListItem: OfferListItem, onClickOfferItem: (OfferListItem) -> Unit) {
        binding.root.tag = offerListItem.title
        binding.offerItem = offerListItem

        // Both branches set visibility because a recycled row keeps the previous item's state.
        // INVISIBLE, unlike GONE, keeps the pill's space in the layout.
        if (offerListItem.infoPill.isNullOrEmpty()) {
            binding.tagView.visibility = View.INVISIBLE
        } else {
            binding.tagView.visibility = View.VISIBLE
            binding.tagView.setText(offerListItem.infoPill)
        }

        // Only ACTIVATED shows the badge, with the Success-level background. Any other status
        // hides it but keeps its space.
        if (offerListItem.memberActivationStatus == MemberActivationStatus.ACTIVATED) {
            binding.alertStatus.setStatusBackground(
                getStatusBackground(AlertLevel.Success))
            binding.alertStatus.visibility = View.VISIBLE
        } else {
            binding.alertStatus.visibility = View.INVISIBLE
        }

        binding.root.setOnClickListener {
            onClickOfferItem.invoke(offerListItem)
        }
    }
}
