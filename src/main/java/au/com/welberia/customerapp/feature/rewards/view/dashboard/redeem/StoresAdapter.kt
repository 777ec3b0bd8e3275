/*
 * Shows UIStoreItem rows in a RecyclerView through ListAdapter, which compares each submitted list
 * using diffUtil. Each row binds its item through data binding and reports taps to the callback
 * passed to the constructor.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.databinding.StoreListItemBinding
import au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model.UIStoreItem

class StoresAdapter(private val onClickStoreItem: (UIStoreItem) -> Unit) :
    ListAdapter<UIStoreItem, StoresAdapter.StoresViewHolder>(diffUtil) {

    class StoresViewHolder(val binding: StoreListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoresViewHolder {
        return StoresViewHolder(
            StoreListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: StoresViewHolder, position: Int) {
        val uiStoreItem = getItem(position)

        holder.binding.apply {
            setStoreItem(uiStoreItem)
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows.
            root.setOnClickListener { onClickStoreItem(uiStoreItem) }
        }
    }
}
