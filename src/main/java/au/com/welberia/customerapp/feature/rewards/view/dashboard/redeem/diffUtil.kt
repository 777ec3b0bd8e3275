/*
 * Tells ListAdapter that two store items are the same row when their supplierId matches. It
 * redraws that row only when == reports a change.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem

import androidx.recyclerview.widget.DiffUtil
import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.UIStoreItem

internal object diffUtil : DiffUtil.ItemCallback<UIStoreItem>() {
    override fun areItemsTheSame(oldItem: UIStoreItem, newItem: UIStoreItem): Boolean =
        oldItem.supplierId == newItem.supplierId

    override fun areContentsTheSame(oldItem: UIStoreItem, newItem: UIStoreItem): Boolean =
        oldItem == newItem
}
