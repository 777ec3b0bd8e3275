/*
 * Lists onboarding info items in a RecyclerView, with each row shown by an InfoLabelView holding a
 * title, a description and a leading icon. Each row first shows a white placeholder icon. It swaps
 * in the item's image if imageUrlToDrawable delivers a drawable. The last row's divider is set to
 * none. When a new list is submitted, DiffUtil matches items by title and compares them by
 * equality.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.android.components.content.InfoLabelView
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemInfoItem
import au.com.welberia.customerapp.core.ui.utils.imageUrlToDrawable
import app.form.binding.DividerType
import au.com.welberia.customerapp.databinding.LayoutRewardsDashboardOnboardingItemBinding
import nz.co.state.R

class DashboardOnboardingItemsAdapter(context: Context) :
    ListAdapter<AemInfoItem, DashboardOnboardingItemsAdapter.DashboardOnboardingItemViewHolder>(DashboardOnboardingItemsAdapter.Diff) {
    /**
     * A single white ColorDrawable, built from the adapter's context and shared by every row as
     * the placeholder.
     */
    private val placeholderIcon = ContextCompat.getColor(context, R.color.white).let(::ColorDrawable)

    override fun onBindViewHolder(holder: DashboardOnboardingItemViewHolder, position: Int) {
        val entry = getItem(position)
        holder.binding.secondLabel.apply {
            setTitleText(entry.title)
            setDescriptionText(entry.description)

            // Only the last row is changed here; for example, with three items only position 2
            // gets NONE.
            if (position == itemCount - 1) {
                setDividerType(DividerType.NONE)
            }

            // The placeholder is set first, so a recycled row does not show the previous item's
            // icon while loading. Rows whose item has no image keep the placeholder.
            applyIcon(placeholderIcon)
            entry.image?.let { imageUrlToDrawable(holder.itemView.context, it, { drawable -> applyIcon(drawable) }) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardOnboardingItemViewHolder {
        val binding = LayoutRewardsDashboardOnboardingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DashboardOnboardingItemViewHolder(binding)
    }

    /**
     * Sets the label's leading icon at the icon_size_4x dimension.
     */
    private fun InfoLabelView.applyIcon(icon: Drawable) {
        InfoLabelView.updateLeadingIcon(
            this,
            drawable = icon,
            sizeRes = R.dimen.icon_size_4x
        )
    }

    class DashboardOnboardingItemViewHolder(
        val binding: LayoutRewardsDashboardOnboardingItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    object Diff : DiffUtil.ItemCallback<AemInfoItem>() {
        /**
         * Title acts as identity, so two items with the same title count as the same row.
         */
        override fun areItemsTheSame(oldItem: AemInfoItem, newItem: AemInfoItem): Boolean =
            oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: AemInfoItem, newItem: AemInfoItem): Boolean =
            oldItem == newItem
    }
}
