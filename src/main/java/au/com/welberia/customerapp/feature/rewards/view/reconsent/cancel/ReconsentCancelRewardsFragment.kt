/*
 * Shows the close-account step of re-consent. Its navigation bar carries the close-account title
 * and a back button. An action item passes the priority assistance number to makeCall, and a title
 * text reports a terms tap to its view model. That view model tracks the tap and forwards it to
 * the flow's parent, which opens the rewards terms web view. setupUI runs after
 * super.onViewCreated so that binding and the view model are in place.
 */
package au.com.welberia.customerapp.feature.rewards.view.reconsent.cancel

import android.os.Bundle
import android.view.View
import au.com.welberia.customerapp.databinding.FragmentReconsentCancelRewardsBinding
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.reconsent.RewardsReconsentSuite
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.util.makeCall
import nz.co.state.R

@RewardsReconsentSuite
class ReconsentCancelRewardsFragment :
        BaseFlowFragment<FragmentReconsentCancelRewardsBinding, ReconsentCancelRewardsViewModel.Listener, ReconsentCancelRewardsViewModel>() {

    // The parent listener is taken from the hosting flow activity's view model
    override val viewModel: ReconsentCancelRewardsViewModel by flowViewModel()

    override val layoutId: Int = R.layout.fragment_reconsent_cancel_rewards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() = binding.run {
        navigationBar.run {
            setTitle(getString(R.string.close_help_hub_account_title))
            setBackButtonForFragment(this@ReconsentCancelRewardsFragment, null)
        }
        actionItem.setOnClickListener {
            // The number is read from a string resource, so it can vary by locale or build
            // flavour.
            makeCall(requireActivity(), getString(R.string.rewards_cancel_go_to_priority_assistance_number))
        }
        titleText.setOnClickListener {
            // The tap goes through the view model rather than straight to the parent, so the
            // analytics event is recorded before navigation.
            viewModel.navigateToRewardsTerms()
        }
    }

}
