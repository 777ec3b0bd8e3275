/*
 * Shows finance providers in a RecyclerView by pairing a ListAdapter with
 * FinanceProviderItemViewHolder. Submitted lists are diffed with DiffCallback. Each row is
 * inflated and bound as ItemFinanceProviderBinding. The chosen-provider callback given to the
 * constructor is passed to every holder, so a tap on any row reaches the caller.
 */
package au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.AmendmentFinanceProvider
import au.com.welberia.customerapp.databinding.ItemFinanceProviderBinding
import nz.co.state.R

@PolicySuite
class FinanceProvidersListAdapter(
    private val onFinanceProviderChosen: (financeProvider: AmendmentFinanceProvider) -> Unit
) : ListAdapter<AmendmentFinanceProvider, FinanceProviderItemViewHolder>(
    DiffCallback
) {

    /**
     * Both checks compare with equals, so an item whose fields change is treated as a different
     * item, not as the same item with new contents.
     */
    object DiffCallback : DiffUtil.ItemCallback<AmendmentFinanceProvider>() {
        override fun areItemsTheSame(
            oldItem: AmendmentFinanceProvider,
            newItem: AmendmentFinanceProvider
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: AmendmentFinanceProvider,
            newItem: AmendmentFinanceProvider
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FinanceProviderItemViewHolder {
        // The layout is inflated here and then bound as ItemFinanceProviderBinding, so
        // item_finance_provider must have the structure that binding expects.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_finance_provider, parent, false)

        // Every holder shares one callback, so the caller receives whichever provider the tapped
        // row was last bound to.
        return FinanceProviderItemViewHolder(
            ItemFinanceProviderBinding.bind(view),
            onFinanceProviderChosen
        )
    }

    override fun onBindViewHolder(
        holder: FinanceProviderItemViewHolder,
        position: Int
    ) {
        val vehicleItem = getItem(position)
        holder.bind(vehicleItem)
    }
}
