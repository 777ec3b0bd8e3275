/*
 * Shows a fixed list of strings in a RecyclerView, with one inflated bullet row per string and
 * each row's text taken from the list by position.
 */
package au.com.welberia.customerapp.feature.rewards.view.component

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import au.com.welberia.customerapp.databinding.LayoutBulletItemBindingImpl

internal class BulletsAdapter(
    private val bullets: List<String>
) : RecyclerView.Adapter<BulletsAdapter.BulletsViewHolder>() {

    class BulletsViewHolder(
        val binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BulletsViewHolder {
        return BulletsViewHolder(
            LayoutBulletItemBindingImpl.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BulletsViewHolder,
        position: Int
    ) {
        // The holder keeps a general ViewBinding, so this type check is needed to reach the
        // generated text property; a holder with any other binding is left unbound.
        if (holder.binding is LayoutBulletItemBindingImpl) {
            holder.binding.text = bullets[position]
        }
    }

    override fun getItemCount(): Int {
        return bullets.size
    }
}
