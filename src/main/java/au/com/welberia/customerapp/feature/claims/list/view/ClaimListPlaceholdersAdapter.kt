package au.com.welberia.customerapp.feature.claims.list.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.welberia.customerapp.databinding.CardClaimBinding

import au.com.welberia.customerapp.common.automation.annotations.testsuites.claims.ClaimsListSuite
import au.com.welberia.customerapp.feature.claims.common.view.ClaimViewHolder

/**
 * Shows a number of skeleton placeholder items on the claims list.
 */
@ClaimsListSuite
internal class ClaimListPlaceholdersAdapter : RecyclerView.Adapter<ClaimViewHolder>() {

    /**
     * Null until setItems is first called, so no skeletons show before a count is set.
     */
    private var totalItems: Int? = null

    override fun onBindViewHolder(holder: ClaimViewHolder, position: Int) {
        // Every position shows the same skeleton, so the position is ignored.
        holder.setupSkeleton()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClaimViewHolder {
        // The parent is passed so layout params come from the RecyclerView.
        val binding = CardClaimBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return ClaimViewHolder(binding)
    }

    /**
     * A null count reads as zero, which gives an empty list.
     */
    override fun getItemCount(): Int = totalItems ?: 0

    /**
     * Sets the number of placeholder items to show and refreshes the list.
     *
     * @param totalItems: Take an integer of the total number of list size.
     */
    fun setItems(totalItems: Int) {
        this.totalItems = totalItems
        // The whole list is redrawn because the count may grow or shrink by any amount.
        notifyDataSetChanged()
    }
}
