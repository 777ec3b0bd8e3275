/*
 * Fills a RecyclerView with a chosen number of skeleton policy cards, each bound only through
 * setPlaceholder, while real policies are not yet shown.
 */
package au.com.welberia.customerapp.feature.policy.common.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.DashboardSuite
import au.com.welberia.customerapp.common.automation.annotations.testsuites.claims.MakeClaimSuite
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.databinding.CardPolicyBinding

@PolicySuite
@DashboardSuite
@MakeClaimSuite
class PoliciesPlaceholdersAdapter : RecyclerView.Adapter<PolicyCardViewHolder>() {

    /**
     * Stays null until setItems is first called, and a null count makes the list empty.
     */
    private var totalItems: Int? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PolicyCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardPolicyBinding.inflate(inflater, parent)
        return PolicyCardViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: PolicyCardViewHolder, position: Int) {
        // The position is ignored, so every row looks the same.
        holder.setPlaceholder()
    }

    override fun getItemCount(): Int {
        return totalItems ?: 0
    }

    fun setItems(totalItems: Int) {
        this.totalItems = totalItems
        // The whole list is redrawn, because only the count changes and the rows have no
        // identities to diff.
        notifyDataSetChanged()
    }
}
