package au.com.welberia.customerapp.common.view.recyclerview

import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.databinding.LayoutEmptyBinding

/**
 * Generic [RecyclerView.ViewHolder] that has no logic.
 * @param binding - The view binding.
 */
class EmptyViewHolder(val binding: LayoutEmptyBinding) : RecyclerView.ViewHolder(binding.root)
