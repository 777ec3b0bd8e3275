/*
 * Shows onboarding messages in a RecyclerView, with each row binding a heading and a body string
 * resource. ListAdapter diffs each list passed to submitList using OnboardingUpgradeCallback, so
 * callers should replace the whole list rather than change it in place.
 */
package au.com.welberia.customerapp.feature.onboarding.upgrade.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.databinding.ItemViewOnboardingUpgradeBinding
import au.com.welberia.customerapp.model.OnboardingMessage

class OnBoardingUpgradeAdapter : ListAdapter<OnboardingMessage, OnBoardingUpgradeAdapter.OnboardingMessageViewHolder>(OnboardingUpgradeCallback) {

    override fun onBindViewHolder(holder: OnboardingMessageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingMessageViewHolder =
        OnboardingMessageViewHolder(
            ItemViewOnboardingUpgradeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    class OnboardingMessageViewHolder(
        private val binding: ItemViewOnboardingUpgradeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(message: OnboardingMessage) {
            // These are resource ids, so the text is resolved from the current resources when each
            // row is bound.
            binding.titleView.setText(message.headingTextResId)
            binding.textView.setText(message.bodyTextResId)
        }
    }

    object OnboardingUpgradeCallback : DiffUtil.ItemCallback<OnboardingMessage>() {

        override fun areItemsTheSame(
            oldItem: OnboardingMessage,
            newItem: OnboardingMessage
        ): Boolean {
            // Identity is full value equality, so a message whose text changes is treated as a
            // removal plus an insertion, not an update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: OnboardingMessage,
            newItem: OnboardingMessage
        ): Boolean {
            // DiffUtil only calls this when areItemsTheSame is true, and both use the same
            // equality, so here it always returns true.
            return oldItem == newItem
        }
    }
}
