/*
 * Shows policy payments in a RecyclerView, with each row bound by a PolicyPaymentCardViewHolder
 * that receives the openPolicy callback. Lists submitted to the adapter are diffed with
 * PoliciesListCallBack. A row keeps its identity while its label, system policy number and date
 * stay the same. It is rebound when the items are not equal.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.common.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.feature.policy.common.domain.model.PolicyPaymentByLabel

import au.com.welberia.customerapp.databinding.CardPolicyPaymentBinding

/**
 * [ListAdapter] that can display a list of policy payments.
 */
@PolicySuite
class PaymentsListAdapter(
    private val openPolicy: (Policy) -> Unit
) : ListAdapter<PolicyPaymentByLabel, PolicyPaymentCardViewHolder>(PoliciesListCallBack) {

    /**
     * Every row gets the same openPolicy lambda, and a tap on a row hands that row's Policy back
     * to it.
     */
    override fun onBindViewHolder(holder: PolicyPaymentCardViewHolder, position: Int) {
        holder.bindPolicyPayment(getItem(position), openPolicy)
    }

    /**
     * Runs only when RecyclerView has no holder it can reuse, and binding happens later in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyPaymentCardViewHolder {
        val binding = CardPolicyPaymentBinding.inflate(LayoutInflater.from(parent.context), parent)
        return PolicyPaymentCardViewHolder(binding)
    }

    /**
     * Identity is the combination of label, systemPolicyNumber and date. Two items that share a
     * systemPolicyNumber but have different dates count as two different rows, not as one row that
     * moved.
     */
    object PoliciesListCallBack : DiffUtil.ItemCallback<PolicyPaymentByLabel>() {
        override fun areItemsTheSame(
            oldItem: PolicyPaymentByLabel,
            newItem: PolicyPaymentByLabel
        ): Boolean {
            return oldItem.label == newItem.label &&
                    oldItem.policy.systemPolicyNumber == newItem.policy.systemPolicyNumber &&
                    oldItem.date == newItem.date
        }

        override fun areContentsTheSame(
            oldItem: PolicyPaymentByLabel,
            newItem: PolicyPaymentByLabel
        ): Boolean {
            // Contents are compared on the whole item, so a change to amount, alert or error
            // text rebinds the row.
            return oldItem == newItem
        }
    }
}
