/*
 * Shows the invitation to join rewards. Each button tells the view model first, then either opens
 * the consent screen or finishes the activity, so the view model always hears of the choice before
 * the screen changes.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.onboarding.RewardsOnboardingSuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import nz.co.state.R

/** The invitation to join rewards: join now goes on to the consents, do it later leaves the flow. */
@RewardsOnboardingSuite
class RewardsInviteFragment : Fragment(R.layout.fragment_rewards_invite) {

    private val binding by viewBinding(RewardsInviteBinder)

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        RewardsInviteViewModelProducer(this, null, FragmentOwnerProducer(this), null, null)() as RewardsInviteViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the lazy property creates the view model as soon as the view exists, rather than
        // at the first click.
        viewModel
        binding.joinButton.setOnClickListener(RewardsInviteClickListener(this, 0))
        binding.doItLaterButton.setOnClickListener(RewardsInviteClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun onPrimaryClick(fragment: RewardsInviteFragment, view: View) {
            fragment.viewModel.onJoinNow()
            fragment.findNavController().navigate(R.id.rewards_invite_to_consent)
        }

        @JvmStatic
        fun onSecondaryClick(fragment: RewardsInviteFragment, view: View) {
            fragment.viewModel.onDoItLater()
            // Do it later ends the activity, leaving the whole onboarding flow.
            fragment.requireActivity().finish()
        }
    }
}
