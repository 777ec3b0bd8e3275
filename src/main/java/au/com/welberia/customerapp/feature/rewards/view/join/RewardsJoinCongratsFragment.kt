/*
 * Shows the congratulations after joining rewards, with a primary button and an optional secondary
 * one. Each button tells the view model which was chosen, then finishes the activity. Back does
 * what the secondary button does, even while that button is hidden. showSecondaryCta from the view
 * model decides whether the secondary button is visible.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.onboarding.RewardsOnboardingSuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import nz.co.state.R

/** The member has joined: get started (on to the rewards dashboard) or go to home. */
@RewardsOnboardingSuite
class RewardsJoinCongratsFragment : Fragment(R.layout.rewards_join_congrats_fragment) {

    private val binding by viewBinding(RewardsJoinCongratsFragmentBinder)

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        RewardsJoinCongratsViewModelProducer(this, null, RewardsJoinCongratsFragmentProducer(this), null, null)() as RewardsJoinCongratsViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.primaryButton.setOnClickListener(RewardsJoinCongratsClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(RewardsJoinCongratsClickListener(this, 1))
        viewModel.showSecondaryCta.observe(viewLifecycleOwner, RewardsJoinCongratsObserver { onStatusChanged(this, it as Boolean) })
        // Registered with the view lifecycle, so back calls onGoToHome on the view model and
        // finishes the activity only while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { provideValue(this@RewardsJoinCongratsFragment) }
    }

    companion object {
        @JvmStatic
        fun onPrimaryClick(fragment: RewardsJoinCongratsFragment, view: View) {
            fragment.viewModel.onGetStarted()
            fragment.requireActivity().finish()
        }

        @JvmStatic
        fun onSecondaryClick(fragment: RewardsJoinCongratsFragment, view: View) {
            fragment.viewModel.onGoToHome()
            fragment.requireActivity().finish()
        }

        /** Back leaves the flow the way go to home does. */
        @JvmStatic
        fun provideValue(fragment: RewardsJoinCongratsFragment) = onSecondaryClick(fragment, fragment.binding.secondaryButton)

        @JvmStatic
        fun onStatusChanged(fragment: RewardsJoinCongratsFragment, showSecondary: Boolean) {
            // GONE takes the button out of the layout instead of leaving an empty space.
            fragment.binding.secondaryButton.visibility = if (showSecondary) View.VISIBLE else View.GONE
        }
    }
}
