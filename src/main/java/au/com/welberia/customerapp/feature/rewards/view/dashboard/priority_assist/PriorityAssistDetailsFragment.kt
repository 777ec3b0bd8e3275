/*
 * Fragment that binds the priority assist details layout to its flow view model and turns the
 * model's events into side effects: callNrma places a phone call through makeCall, and showCallUs
 * navigates to the call-us destination. Observers use viewLifecycleOwner, so they stop when the
 * view is destroyed and are added again for each new view.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.priority_assist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.util.makeCall
import au.com.welberia.customerapp.databinding.RewardsPriorityAssistDetailsFragmentBinding
import nz.co.state.R

class PriorityAssistDetailsFragment :
    BaseFlowFragment<RewardsPriorityAssistDetailsFragmentBinding, PriorityAssistDetailsViewModel.Listener, PriorityAssistDetailsViewModel>() {

    override val viewModel: PriorityAssistDetailsViewModel by flowViewModel()

    override val layoutId: Int
        get() = R.layout.rewards_priority_assist_details_fragment

    private fun callNrma(phone: String) {
        makeCall(requireActivity(), phone)
    }

    private fun setupData() {
        binding.viewModel = viewModel
        // The method reference passes each emitted phone string straight to callNrma.
        viewModel.callNrma.observe(viewLifecycleOwner, Observer(::callNrma))
        viewModel.showCallUs.observe(viewLifecycleOwner, Observer { showCallUs() })
    }

    private fun showCallUs() {
        // Opens the destination with no arguments and no navigation options.
        findNavController().navigate(R.id.call_us_activity_dest, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
    }
}
