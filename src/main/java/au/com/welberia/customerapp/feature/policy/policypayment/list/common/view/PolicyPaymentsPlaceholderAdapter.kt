/*
 * Fills a RecyclerView with a set number of skeleton payment cards while data loads. It reuses
 * PolicyPaymentCardViewHolder and calls setPlaceholder for each position.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.common.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.welberia.customerapp.databinding.CardPolicyPaymentBinding

import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite

@PolicySuite
class PolicyPaymentsPlaceholderAdapter(
) : RecyclerView.Adapter<PolicyPaymentCardViewHolder>() {

    /**
     * This stays null until setItems is called, and getItemCount reports null as zero rows.
     */
    private var totalItems: Int? = null

    override fun onBindViewHolder(holder: PolicyPaymentCardViewHolder, position: Int) {
        holder.setPlaceholder()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = PolicyPaymentCardViewHolder(
        binding = CardPolicyPaymentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
    )

    override fun getItemCount() = totalItems ?: 0

    fun setItems(totalItems: Int) {
        this.totalItems = totalItems
        // All rows are identical, so the whole set is refreshed; for example, setItems(3) shows
        // three skeleton cards.
        notifyDataSetChanged()
    }

}
