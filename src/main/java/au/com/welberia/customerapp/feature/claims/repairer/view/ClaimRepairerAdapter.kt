/*
 * Shows ClaimRepairer items in a RecyclerView and uses DiffUtil so that only the changed rows
 * update when a new list is submitted. Each row inflates the finance provider item layout. Its
 * info label is filled with the repairer's name, address and type icon, and for repair hubs it
 * also shows an alert with the details. Tapping a row's action hands that repairer to the
 * onRepairerSelected callback passed to the constructor.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairer
import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerType
import au.com.welberia.customerapp.feature.claims.repairer.view.model.mappers.toUiModel
import au.com.welberia.customerapp.databinding.ItemFinanceProviderBinding

class ClaimRepairerAdapter(private val onRepairerSelected: (claimRepairer: ClaimRepairer) -> Unit) :
    ListAdapter<ClaimRepairer, ClaimRepairerAdapter.ClaimRepairerViewHolder>(
        ClaimRepairerItemDiffCallback,
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClaimRepairerViewHolder =
        ClaimRepairerViewHolder(
            ItemFinanceProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )

    override fun onBindViewHolder(holder: ClaimRepairerViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    object ClaimRepairerItemDiffCallback : DiffUtil.ItemCallback<ClaimRepairer>() {

        /**
         * Rows are matched by name only, so two repairers with the same name count as the same
         * row. A changed address under an unchanged name is seen as a content change.
         */
        override fun areItemsTheSame(oldItem: ClaimRepairer, newItem: ClaimRepairer): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: ClaimRepairer, newItem: ClaimRepairer): Boolean {
            return oldItem == newItem
        }
    }

    inner class ClaimRepairerViewHolder(val binding: ItemFinanceProviderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(claimRepairer: ClaimRepairer) {
            binding.infoLabel.apply {
                setTitleText(claimRepairer.name)
                setDescriptionText(claimRepairer.displayAddress)
                setLeadingIconResource(claimRepairer.repairerType.toUiModel().defaultIconRes, null)
                // Every other type hides the alert explicitly, because a recycled holder may still
                // show the alert from an earlier RepairHub row.
                if (claimRepairer.repairerType == RepairerType.RepairHub) {
                    setAlertVisible(true)
                    setAlertText(claimRepairer.details)
                } else {
                    setAlertVisible(false)
                }
                // The listener captures the item from this bind call and is replaced on each
                // rebind, so a tap always reports the repairer the row currently shows.
                setOnActionListener { onRepairerSelected(claimRepairer) }
            }
        }
    }
}
