package au.com.welberia.customerapp.common.view.recyclerview

import androidx.recyclerview.widget.RecyclerView
import app.rewards.databinding.BaseSimpleBinding

/**
 * Generic [RecyclerView.ViewHolder] that has no logic.
 * @param binding - The view binding.
 */
class EmptyViewHolder(val binding: BaseSimpleBinding) : RecyclerView.ViewHolder(binding.root)
