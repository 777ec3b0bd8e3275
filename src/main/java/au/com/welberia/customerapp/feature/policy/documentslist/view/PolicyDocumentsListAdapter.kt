/*
 * Shows a list of policy documents in a RecyclerView, binding each row through
 * PolicyDocumentViewHolder on an inflated InfoLabelPairBinding. When a new list is submitted,
 * DIFF_CALLBACK matches rows by id and rebinds those whose contents differ. Tapping the second
 * label of a row whose path is non-blank passes that row's document to the openDocument callback
 * supplied by the caller.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import au.com.welberia.customerapp.databinding.InfoLabelPairBinding
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocument

@PolicySuite
class PolicyDocumentsListAdapter(
  private val openDocument: (PolicyDocument) -> Unit,
) :
    ListAdapter<PolicyDocument, PolicyDocumentViewHolder>(DIFF_CALLBACK) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyDocumentViewHolder =
      PolicyDocumentViewHolder(
          InfoLabelPairBinding.inflate(LayoutInflater.from(parent.context), parent, false),
          parent.context
      )

  override fun onBindViewHolder(holder: PolicyDocumentViewHolder, position: Int) {
    val item: PolicyDocument = getItem(position)
    // The flag is true only for the final row. With three items, position 2 gives 2 == 3 - 1.
    holder.bindDocument(item, position == currentList.size - 1)
    // Only documents with a path can be opened
    if (!item.path.isNullOrBlank()) {
      holder.binding.secondInfoLabel.setOnActionListener {
        openDocument(item)
      }
    } else {
      // Rows without a path get a listener that does nothing, replacing any listener set for an
      // earlier item at a recycled holder.
      holder.binding.secondInfoLabel.setOnActionListener { }
    }
  }

  companion object {

    val DIFF_CALLBACK: DiffUtil.ItemCallback<PolicyDocument> =
        object : DiffUtil.ItemCallback<PolicyDocument>() {
          // Rows are matched by id alone, so a document whose other fields change keeps its row
          // and is only rebound.
          override fun areItemsTheSame(
            oldItem: PolicyDocument,
            newItem: PolicyDocument,
          ): Boolean =
              oldItem.id == newItem.id

          // Uses PolicyDocument's equals, and any difference it reports causes the matched row to
          // be rebound.
          override fun areContentsTheSame(
            oldItem: PolicyDocument,
            newItem: PolicyDocument,
          ): Boolean =
              oldItem == newItem
        }
  }
}
