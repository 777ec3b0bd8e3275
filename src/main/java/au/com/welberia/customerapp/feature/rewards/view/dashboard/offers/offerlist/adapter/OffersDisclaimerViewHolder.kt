/*
 * Shows the disclaimer's description as HTML and passes each tapped link's url to the given
 * callback. A null description or html leaves the text view unchanged, including any text from an
 * earlier bind.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerlist.adapter

import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem
import au.com.welberia.customerapp.core.ui.utils.setTextAsHtml
import au.com.welberia.customerapp.databinding.LayoutRewardsFooterDisclaimerBinding

class OffersDisclaimerViewHolder(
    val binding: LayoutRewardsFooterDisclaimerBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(disclaimer: IconRowItem, onDisclaimerUrlClick: (String) -> Unit) {
        binding.disclaimerText.apply {
            disclaimer.description?.html?.let { html ->
                setTextAsHtml(this, html) { url -> onDisclaimerUrlClick(url) }
            }
        }
    }
}
