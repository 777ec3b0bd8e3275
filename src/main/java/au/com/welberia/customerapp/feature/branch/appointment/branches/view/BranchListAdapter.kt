/*
 * Lists the branches as tappable cards showing name and address, and passes a tapped branch to the
 * optional displayBranchDetails callback. The adapter diffs each submitted list by value equality,
 * so re-sorting a list moves existing rows instead of rebinding them all.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView
import au.com.welberia.android.components.typography.HeadlineTextView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.core.domainmodels.appointment.Branch
import nz.co.state.R

@AppointmentSuite
class BranchListAdapter(private val displayBranchDetails: ((branch: Branch) -> Unit)?) :
    ListAdapter<Branch, BranchListAdapter.BranchListViewHolder>(
        BranchesDiffCallback
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.card_appointment_branch, parent, false)
        return BranchListViewHolder(view)
    }

    override fun onBindViewHolder(holder: BranchListViewHolder, position: Int) {
        holder.setup(getItem(position), displayBranchDetails)
    }

    /**
     * Identity is full equality, so a branch whose name, address or any other field changes is
     * treated as removed, with a new one inserted.
     */
    object BranchesDiffCallback : DiffUtil.ItemCallback<Branch>() {
        override fun areItemsTheSame(oldItem: Branch, newItem: Branch): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Branch, newItem: Branch): Boolean {
            return oldItem == newItem
        }
    }

    class BranchListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * requireViewById fails at holder creation if the card layout lacks any of these ids.
         */
        private val branchName: HeadlineTextView =
            view.requireViewById(R.id.appointment_branch_bottom_sheet_branch_name)

        private val branchAddress: ExtraSmallBodyTextView =
            view.requireViewById(R.id.appointment_branch_bottom_sheet_branch_address)

        private val branchItem: ConstraintLayout =
            view.requireViewById(R.id.appointment_branch_item)

        /**
         * A null callback makes taps do nothing rather than throw.
         */
        private fun ((Branch) -> Unit)?.invokeAction(branch: Branch) {
            this?.invoke(branch)
        }

        fun setup(branch: Branch, displayBranchDetails: ((Branch) -> Unit)?) {
            branchName.text = branch.name
            branchAddress.text = branch.address
            // The listener is replaced on every bind and captures this bind's branch, so a
            // recycled card reports the branch it now shows.
            branchItem.setOnClickListener {
                displayBranchDetails.invokeAction(branch)
            }
        }
    }
}
