/*
 * Shows a fixed list of IconRowItem values in a RecyclerView. Each row is an inflated activate-row
 * layout whose info label gets the item's description as details text and an icon resolved from
 * its leadingIcon through getIcon.
 */
package au.com.welberia.customerapp.feature.rewards.view.component

import app.form.binding.DividerType

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import au.com.welberia.customerapp.databinding.LayoutActivateRowItemBinding

import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem
import au.com.welberia.customerapp.core.ui.utils.getIcon

internal class IconListAdapter(
    private val iconList: List<IconRowItem>
) : RecyclerView.Adapter<IconListAdapter.IconListItemViewHolder>() {

    class IconListItemViewHolder(
        val binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IconListItemViewHolder {
        val binding = LayoutActivateRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return IconListItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: IconListItemViewHolder,
        position: Int
    ) {
        // The holder stores a general ViewBinding, so this check gives smart-cast access to
        // infoLabelView; other bindings are left unbound.
        if (holder.binding is LayoutActivateRowItemBinding) {
            val listItem = iconList[position]
            with(holder.binding.infoLabelView) {
                // Rows with no description show empty details text, so a recycled row's text is
                // cleared.
                setDetailsText(listItem.description?.plainText ?: "")

                setLeadingIconResource(getIcon(listItem.leadingIcon), null)

                // Only a row whose item equals the list's last element gets DividerType.NONE; no
                // other row has its divider set here.
                if (listItem == iconList.last()) {
                    setDividerType(DividerType.NONE)
                }
            }
        }
    }

    /**
     * The item count equals the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return iconList.size
    }
}
