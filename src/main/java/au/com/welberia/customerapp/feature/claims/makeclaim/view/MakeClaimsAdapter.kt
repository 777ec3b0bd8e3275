/*
 * Shows a list of ClaimPolicy items as policy cards in a RecyclerView, and reports a tap on a
 * card's container through the makeClaim callback given to the constructor. ListAdapter diffs each
 * submitted list with ClaimPolicyDiffCallback. onCreateViewHolder inflates a CardPolicyBinding for
 * a ClaimPolicyViewHolder, and onBindViewHolder hands that holder the item at the position along
 * with the callback. bind hides the loading skeleton and fills in the icon, title, registration,
 * description, alert and dynamic fields. It sets each view's visibility on every call, so a
 * recycled card never keeps the previous policy's state.
 */
package au.com.welberia.customerapp.feature.claims.makeclaim.view

import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.invisible
import au.com.welberia.customerapp.util.visible
import au.com.welberia.customerapp.util.hasText
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.databinding.CardPolicyBinding
import au.com.welberia.customerapp.common.automation.annotations.testsuites.claims.MakeClaimSuite
import au.com.welberia.customerapp.common.view.mapper.displayAlert
import au.com.welberia.customerapp.core.datamodels.claim.ClaimPolicy
import au.com.welberia.customerapp.core.ui.utils.getIcon
import au.com.welberia.customerapp.util.ScalingGestureDetector.ScalingGestureDetectorHelper.handleTouchEvent

@MakeClaimSuite
class MakeClaimsAdapter(
    private val makeClaim: (ClaimPolicy) -> Unit
) : ListAdapter<ClaimPolicy, MakeClaimsAdapter.ClaimPolicyViewHolder>(ClaimPolicyDiffCallback) {

    /**
     * Both checks use ClaimPolicy's full equality. A policy whose compared values change is
     * therefore treated as removed and re-added rather than updated in place.
     */
    object ClaimPolicyDiffCallback : DiffUtil.ItemCallback<ClaimPolicy>() {
        override fun areItemsTheSame(oldItem: ClaimPolicy, newItem: ClaimPolicy) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ClaimPolicy, newItem: ClaimPolicy) =
            oldItem == newItem
    }

    override fun onBindViewHolder(holder: ClaimPolicyViewHolder, position: Int) {
        holder.bind(getItem(position), makeClaim)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClaimPolicyViewHolder {
        val binding =
            CardPolicyBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ClaimPolicyViewHolder(binding)
    }

    class ClaimPolicyViewHolder(
        private val binding: CardPolicyBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The same limits go to both title and titleHeightAdjuster, so both always allow one to
         * three lines.
         */
        private val titleMinLines = 1
        private val titleMaxLines = 3

        fun bind(claimPolicy: ClaimPolicy, makeClaim: (ClaimPolicy) -> Unit): Unit = with(binding) {
            // These visibility calls run on every bind, so a reused view always ends up showing
            // content and not the skeleton.
            shimmerFrame.setShimmer(null)
            skeletonGroup.gone()
            container.visible()
            dynamicContentView.visible()
            messageCardView.invisible()
            val imageResId = getIcon(claimPolicy.icon)
            image.setImageResource(imageResId)
            val policyTypeText = claimPolicy.policy_type
            // A missing policy type removes the title from the layout (gone), while a missing
            // registration or description below only hides its view (invisible) and keeps its
            // space.
            if (policyTypeText.hasText()) {
                title.text = policyTypeText
                title.visible()
                claimPolicy.policy_type
            } else {
                title.gone()
            }

            title.minLines = titleMinLines
            title.maxLines = titleMaxLines
            titleHeightAdjuster.minLines = titleMinLines
            titleHeightAdjuster.maxLines = titleMaxLines
            // titleHeightAdjuster receives policy_type even when the title itself is gone.
            titleHeightAdjuster.text = claimPolicy.policy_type

            val policyRegoText = claimPolicy.registration_number
            if (policyRegoText.hasText()) {
                rego.text = policyRegoText
                rego.visible()
                claimPolicy.registration_number
            } else {
                rego.invisible()
            }

            val cardLength = claimPolicy.description
            if (cardLength.hasText()) {
                description.text = cardLength
                description.visible()
                claimPolicy.description
            } else {
                description.invisible()
            }

            val alertPolicyStatus = claimPolicy.alertPolicyStatus
            // A null status hides the alert; any other status is rendered into alertMessage by
            // displayAlert.
            if (alertPolicyStatus != null) {
                alertMessage.visible()
                displayAlert(alertPolicyStatus, alertMessage)
            } else {
                alertMessage.invisible()
            }

            tpaAccess.invisible()
            dynamicContentView.showDynamicFields(claimPolicy.fields)

            // The handler captures this bind's claimPolicy, so a tap sends the policy currently
            // shown. Each rebind calls handleTouchEvent again with the new item.
            handleTouchEvent(container) {
                makeClaim(claimPolicy)
            }
        }
    }
}
