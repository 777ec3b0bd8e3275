/*
 * Lets list diffing treat two offers as the same entry when their ids match, and redraw an entry
 * only when its whole value differs.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore

import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferListItem

internal object DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<OfferListItem>() {
    override fun areContentsTheSame(oldItem: OfferListItem, newItem: OfferListItem) = oldItem == newItem

    override fun areItemsTheSame(oldItem: OfferListItem, newItem: OfferListItem) = oldItem.id == newItem.id
}
