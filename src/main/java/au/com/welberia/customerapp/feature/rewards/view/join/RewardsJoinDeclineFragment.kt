/*
 * Shows the screen for a member who declined the rewards consents; its OK button reports to the
 * view model first and then finishes the hosting activity, which ends the join flow.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.onboarding.RewardsOnboardingSuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.RewardsJoinDeclineFragmentBinding
import nz.co.state.R

/** The member declined the consents: OK leaves the join flow. */
@RewardsOnboardingSuite
class RewardsJoinDeclineFragment : Fragment(R.layout.rewards_join_decline_fragment) {

    private val binding by viewBinding(RewardsJoinDeclineFragmentBinding::bind)

    /**
     * Built once on first use by RewardsJoinDeclineViewModelProducer. NONE skips locking because
     * the fragment reads this property only from its view callbacks.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        RewardsJoinDeclineViewModelProducer(this, null, RewardsJoinDeclineFragmentProducer(this), null, null)() as RewardsJoinDeclineViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the property here creates the view model as soon as the view exists, not on the
        // first click.
        viewModel
        binding.okButton.setOnClickListener {
            viewModel.onOk()
            requireActivity().finish()
        }
    }
}
