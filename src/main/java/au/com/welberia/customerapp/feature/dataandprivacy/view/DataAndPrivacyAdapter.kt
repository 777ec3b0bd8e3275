/*
 * Shows a fixed list of data-and-privacy navigation rows in a RecyclerView and passes each tap
 * back to the owner as the row's item type. The adapter reads items by position and never changes
 * the list, so it sends no change notifications.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.DataAndPrivacySuite
import au.com.welberia.customerapp.databinding.DataAndPrivacyNavItemBinding
import au.com.welberia.customerapp.feature.dataandprivacy.view.model.UIDataAndPrivacyItemType
import au.com.welberia.customerapp.feature.dataandprivacy.view.model.UIDataAndPrivacyNavItem
import nz.co.state.R

@DataAndPrivacySuite
class DataAndPrivacyAdapter(
    private val navItems: List<UIDataAndPrivacyNavItem>,
    private val onClickNavigationItem: (privacyItemType: UIDataAndPrivacyItemType) -> Unit,
) : RecyclerView.Adapter<DataAndPrivacyAdapter.DataAndPrivacyHolder>() {

    /**
     * Keeps the inflated row binding so binding can reach title, timeMins and root without view
     * lookups.
     */
    class DataAndPrivacyHolder(val binding: DataAndPrivacyNavItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; viewType is ignored
     * since every row uses one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataAndPrivacyHolder =
        DataAndPrivacyHolder(
            DataAndPrivacyNavItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: DataAndPrivacyHolder, position: Int) {
        val item = navItems[position]

        with(holder.binding) {
            val context = root.context

            // title holds a string resource id, resolved against the row's context.
            title.text = context.getString(item.title)
            // readTime fills the format argument, so an item with 6 shows privacy_min_read_time
            // formatted with 6.
            timeMins.text = context.getString(
                R.string.privacy_min_read_time,
                item.readTime
            )

            // Setting the listener on every bind replaces the one left by a recycled holder, so a
            // tap reports this position's type.
            root.setOnClickListener {
                onClickNavigationItem.invoke(item.type)
            }
        }
    }

    override fun getItemCount(): Int {
        return navItems.size
    }
}
