package au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.view

import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.databinding.ItemFinanceProviderBinding
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.AmendmentFinanceProvider
import nz.co.state.R

@PolicySuite
class FinanceProviderItemViewHolder(
    private val binding: ItemFinanceProviderBinding,
    private val onProviderChosen: (financeProvider: AmendmentFinanceProvider) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on every bind so the click handler reports the provider currently shown, not the one
     * first bound to this recycled holder.
     */
    private lateinit var financeProvider: AmendmentFinanceProvider

    private fun onItemClicked() {
        onProviderChosen(financeProvider)
    }

    fun bind(financeProvider: AmendmentFinanceProvider) {
        this.financeProvider = financeProvider
        // A null or empty partyId marks the no-results placeholder. It shows the message and clears
        // the click listener, so it cannot be chosen.
        if (financeProvider.partyId.isNullOrEmpty()) {
            binding.infoLabel.setDetailsText(
                R.string.search_finance_provider_no_results
            )
            itemView.setOnClickListener(null)
        } else {
            binding.infoLabel.setDetailsText(financeProvider.lender?.details)
            // The listener is only set for real providers. A holder recycled from a real row onto
            // the placeholder has its listener cleared above.
            itemView.setOnClickListener {
                onItemClicked()
            }
        }
        binding.infoLabel.setDetailsVisible(true)
    }
}
