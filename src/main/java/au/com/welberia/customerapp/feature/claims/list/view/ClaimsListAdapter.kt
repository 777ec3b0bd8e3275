/*
 * Shows claims as a RecyclerView of claim cards. Each card gets the open and delete callbacks
 * passed to the constructor. Lists submitted through ListAdapter are diffed off the main thread
 * with ClaimsListCallback, so a row keeps its identity through its claim number.
 */
package au.com.welberia.customerapp.feature.claims.list.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import au.com.welberia.customerapp.common.automation.annotations.testsuites.claims.ClaimsListSuite
import au.com.welberia.customerapp.core.datamodels.claim.Claim
import au.com.welberia.customerapp.feature.claims.common.view.ClaimViewHolder
import au.com.welberia.customerapp.databinding.CardClaimBinding

@ClaimsListSuite
class ClaimsListAdapter(
    private val openClaim: (Claim) -> Unit,
    private val onDeleteSelected: (Claim) -> Unit
) :
    ListAdapter<Claim, ClaimViewHolder>(
        ClaimsListCallback
    ) {

    override fun onBindViewHolder(holder: ClaimViewHolder, position: Int) {
        // getItem reads from the list most recently submitted, and every row receives the same
        // literal true.
        holder.setupClaim(getItem(position), openClaim, true, onDeleteSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClaimViewHolder =
        ClaimViewHolder(CardClaimBinding.inflate(LayoutInflater.from(parent.context), parent))

    object ClaimsListCallback : DiffUtil.ItemCallback<Claim>() {
        override fun areItemsTheSame(
            oldItem: Claim,
            newItem: Claim
        ): Boolean = oldItem.claimNumber == newItem.claimNumber

        // Depends on Claim's equals. The suppression silences lint's warning about that
        // comparison.
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: Claim,
            newItem: Claim
        ): Boolean = oldItem == newItem
    }
}
