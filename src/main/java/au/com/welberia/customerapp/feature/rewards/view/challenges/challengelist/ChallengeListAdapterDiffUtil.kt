package au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist

import androidx.recyclerview.widget.DiffUtil
import au.com.welberia.customerapp.feature.rewards.view.challenges.model.UiChallengeListItem

/** ChallengeListAdapter's rows: a challenge is the same row by its sku, any other row by its content. */
object ChallengeListAdapterDiffUtil : DiffUtil.ItemCallback<UiChallengeListItem>() {
    override fun areItemsTheSame(oldItem: UiChallengeListItem, newItem: UiChallengeListItem): Boolean =
        if (oldItem is UiChallengeListItem.UiChallengeItem && newItem is UiChallengeListItem.UiChallengeItem) oldItem.sku == newItem.sku
        else oldItem == newItem

    override fun areContentsTheSame(oldItem: UiChallengeListItem, newItem: UiChallengeListItem): Boolean = oldItem == newItem
}
