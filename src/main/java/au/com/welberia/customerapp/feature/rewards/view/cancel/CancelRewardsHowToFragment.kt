/*
 * Shows the steps to cancel rewards and links its action item to the view model. A click is passed
 * on as cancelCallToAction. The fragment then follows two view-model streams: one switches the
 * screen's texts to the priority-assistance version, and the other starts a phone call.
 */
package au.com.welberia.customerapp.feature.rewards.view.cancel

import android.os.Bundle
import android.view.View
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.util.makeCall
import au.com.welberia.customerapp.databinding.FragmentCancelRewardsHowToBinding
import nz.co.state.R

class CancelRewardsHowToFragment : BaseFlowFragment<FragmentCancelRewardsHowToBinding, CancelRewardsHowToViewModel.Listener, CancelRewardsHowToViewModel>() {

    override val viewModel by flowViewModel<CancelRewardsHowToViewModel>()
    
    /**
     * The UI Layout to be associated with this fragment
     */
    override val layoutId: Int = R.layout.fragment_cancel_rewards_how_to

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupData()
    }

    private fun setupUI() {
        binding.apply {
            howToActionItem.setOnClickListener {
                viewModel.cancelCallToAction()
            }
        }
    }

    /**
     * Provide a view model to the data bindings in the xml file and react to its events.
     */
    private fun setupData() {
        binding.viewModel = viewModel
        // The emitted value is ignored. Each emission sets both the action text and the
        // description again.
        viewModel.getSetPriorityAssist().observe(viewLifecycleOwner) {
            binding.howToActionItem.setActionText(getString(R.string.rewards_cancel_go_to_priority_assistance))
            binding.descriptionView.setText(getString(R.string.help_hub_cancel_call_priority_assistance))
        }
        // Observers bound to viewLifecycleOwner stop once the fragment's view is destroyed, so
        // events stop reaching it.
        viewModel.makeCall.observe(viewLifecycleOwner) {
            // The number comes from a string resource. requireActivity throws if the fragment is
            // not attached.
            makeCall(requireActivity(), getString(R.string.rewards_cancel_go_to_priority_assistance_number))
        }
    }
}
