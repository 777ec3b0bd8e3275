/*
 * Feeds policy cards into a RecyclerView list, one card per PolicyWrapper. Each row inflates a
 * card binding into a LIST-type PolicyCardViewHolder. Binding shows the first message the item
 * carries, or a placeholder when it has no policy, or else the policy itself, wired to openPolicy.
 * Message rows also get handleAction and a flag saying whether the selected profile has Primary
 * authority. DIFF_CALLBACK lets ListAdapter animate only the rows that changed when a new list is
 * submitted.
 */
package au.com.welberia.customerapp.feature.policy.list.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import au.com.welberia.customerapp.databinding.CardPolicyBinding

import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.authority.AuthorityType
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.core.datamodels.message.Message
import au.com.welberia.customerapp.feature.policy.common.view.PolicyCardViewHolder
import au.com.welberia.customerapp.feature.policy.list.domain.model.PolicyWrapper
import au.com.welberia.customerapp.service.user.AuthoritiesManager

@PolicySuite
class PoliciesListAdapter(
    private val authoritiesManager: AuthoritiesManager,
    private val openPolicy: (Policy) -> Unit,
    private val handleAction: (AppAction) -> Unit
) : ListAdapter<PolicyWrapper, PolicyCardViewHolder>(
    DIFF_CALLBACK
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyCardViewHolder {
        val cardPolicyBinding = CardPolicyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return PolicyCardViewHolder(PolicyCardViewHolder.PolicyCardType.LIST, cardPolicyBinding)
    }

    override fun onBindViewHolder(holder: PolicyCardViewHolder, position: Int) {
        val policy = getItem(position)?.policy
        // This is false when no profile is selected, because the null authority type then fails
        // the comparison.
        val isUserPrimary = authoritiesManager.selectedProfile?.authorityType == AuthorityType.Primary
        val sharedPoliciesMessage = getItem(position)?.sharedPoliciesMessage
        val cancelledMessage = getItem(position)?.cancelledMessage
        val missingPolicyMessage = getItem(position)?.missingPolicyMessage

        // The order sets priority. An item with both a shared-policies message and a cancelled
        // message shows only the shared one, and any message row hides the item's policy even when
        // one is set.
        when {
            sharedPoliciesMessage != null -> {
                holder.bindPolicyMessage(
                    message = sharedPoliciesMessage,
                    isPrimaryAuthority = isUserPrimary,
                    onAction = handleAction
                )
            }
            cancelledMessage != null -> {
                holder.bindPolicyMessage(
                    message = cancelledMessage,
                    isPrimaryAuthority = isUserPrimary,
                    onAction = handleAction
                )
            }
            missingPolicyMessage != null -> {
                holder.bindPolicyMessage(
                    message = missingPolicyMessage,
                    isPrimaryAuthority = isUserPrimary,
                    onAction = handleAction
                )
            }
            // Reached for rows without a policy or message, such as the isEmpty placeholders built
            // by the use case.
            policy == null -> {
                holder.setPlaceholder()
            }
            else -> {
                holder.bindPolicy(policy, openPolicy)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PolicyWrapper>() {
            // Items are matched by policy number. Two rows that both lack a policy compare as the
            // same item because null equals null, and DiffUtil then checks their contents.
            override fun areItemsTheSame(oldItem: PolicyWrapper, newItem: PolicyWrapper): Boolean =
                oldItem.policy?.policyNumber == newItem.policy?.policyNumber

            // Uses PolicyWrapper's equals, so a row is rebound only when that equality reports a
            // difference.
            override fun areContentsTheSame(oldItem: PolicyWrapper, newItem: PolicyWrapper): Boolean =
                oldItem == newItem
        }
    }
}
