/*
 * Shows announcement items as tick/cross info labels in a RecyclerView list adapter. Rows are
 * matched by title and their contents compared by equality, so submitList rebinds only the rows
 * that change. Binding turns each item's leading icon text into a tick or cross type, or hides the
 * icon when the text is not recognised.
 */
package au.com.welberia.customerapp.feature.rewards.view.reconsent.whatsnew

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.form.binding.DividerType
import au.com.welberia.customerapp.databinding.TickCrossLayoutBinding
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemInfoItem
import au.com.welberia.android.components.content.InfoLabelTickCrossType

class ReconsentWhatsNewItemsAdapter : ListAdapter<AemInfoItem, ReconsentWhatsNewItemsAdapter.WhatsNewItemViewHolder>(Diff) {
    object Diff : DiffUtil.ItemCallback<AemInfoItem>() {
        /**
         * Row identity is the title alone, so two items with equal titles count as the same row.
         */
        override fun areItemsTheSame(oldItem: AemInfoItem, newItem: AemInfoItem): Boolean =
            oldItem.title == newItem.title

        /**
         * Uses the item's equals; a row whose item differs by it is rebound.
         */
        override fun areContentsTheSame(oldItem: AemInfoItem, newItem: AemInfoItem): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsNewItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val item = TickCrossLayoutBinding.inflate(inflater, parent, false)
        return WhatsNewItemViewHolder(item)
    }

    /**
     * The match ignores case: "tick" or "Tick" gives TICK, while null or any other text gives
     * null.
     */
    private fun getLeadingIconType(icon: String?): InfoLabelTickCrossType? {
        return when (icon?.uppercase()) {
            "TICK" -> InfoLabelTickCrossType.TICK
            "CROSS" -> InfoLabelTickCrossType.CROSS
            else -> null
        }
    }

    class WhatsNewItemViewHolder(val binding: TickCrossLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: WhatsNewItemViewHolder, position: Int) {
        val inboxEntry = getItem(position)
        with(holder.binding.infoLabel) {
            setTitleText(inboxEntry.title)
            setDescriptionText(inboxEntry.description)
            // These are set on every bind so a recycled label always ends up with the same layout.
            setDividerType(DividerType.NONE)
            setTitleVisible(true)
            setDescriptionVisible(true)

            // Both branches set the icon's visibility, because a recycled row that showed a tick
            // would otherwise keep it for an item with no valid icon.
            getLeadingIconType(inboxEntry.leadingIcon)?.let {
                setType(it)
                setLeadingIconVisible(true)
            } ?: run {
                setLeadingIconVisible(false)
            }
        }
    }
}
