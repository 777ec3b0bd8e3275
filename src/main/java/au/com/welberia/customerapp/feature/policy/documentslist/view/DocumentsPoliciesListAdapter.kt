/*
 * Shows policy documents as cards in a RecyclerView and turns taps on them into app actions.
 * Updates go through ListAdapter, which diffs each new list against the old one using
 * DIFF_CALLBACK. Each card is inflated here and filled by its view holder, and a tap is forwarded
 * to the handleAction callback supplied by the owner.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import au.com.welberia.customerapp.databinding.DocumentsPolicyBinding

import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.DocumentPolicy

import nz.co.state.R

@PolicySuite
class DocumentsPoliciesListAdapter(
    private val handleAction: (AppAction) -> Unit
) :
    ListAdapter<DocumentPolicy, DocumentsPolicyViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DocumentsPolicyViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        val binding = DocumentsPolicyBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.documents_policy_card,
                parent,
                false
            )
        )
        return DocumentsPolicyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DocumentsPolicyViewHolder, position: Int) {
        val document = currentList[position]
        holder.bindDocument(document)
        // The listener reads the holder's position when tapped, so the click looks up the item
        // the row currently shows.
        holder.binding.root.setOnClickListener {
            // adapterPosition is NO_POSITION (-1) while the row is being removed or its position
            // is not yet resolved. Without the check, currentList[-1] would throw.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                handleDocumentClick(currentPosition, it)
            }
        }
    }

    // Only documents that carry an action react to a click
    private fun handleDocumentClick(position: Int, view: View) {
        currentList[position].action?.let {
            handleAction(it)
        }
    }

    companion object {
        /**
         * Rows are matched by description, so two documents with the same description count as the
         * same item. Among matched rows, any difference found by equals causes a rebind.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<DocumentPolicy> = object : DiffUtil.ItemCallback<DocumentPolicy>() {

            override fun areItemsTheSame(
                oldItem: DocumentPolicy,
                newItem: DocumentPolicy
            ) = oldItem.description == newItem.description

            override fun areContentsTheSame(
                oldItem: DocumentPolicy,
                newItem: DocumentPolicy
            ) = oldItem == newItem
        }
    }
}
