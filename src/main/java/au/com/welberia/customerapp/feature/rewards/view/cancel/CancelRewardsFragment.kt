package au.com.welberia.customerapp.feature.rewards.view.cancel

import android.os.Bundle
import android.view.View
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.databinding.FragmentCancelRewardsBinding
import nz.co.state.R

/**
 * Screen offering to cancel rewards, with the binding, listener and view model types tied together
 * through the shared flow base fragment.
 */
class CancelRewardsFragment : BaseFlowFragment<FragmentCancelRewardsBinding, CancelRewardsViewModel.Listener, CancelRewardsViewModel>() {

    override val viewModel by flowViewModel<CancelRewardsViewModel>()
    
    /**
     * The UI Layout to be associated with this fragment
     */
    override val layoutId: Int = R.layout.fragment_cancel_rewards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base must run first so the binding exists before the view model is assigned to it.
        super.onViewCreated(view, savedInstanceState)

        setupData()
    }

    /**
     * Provide a view model to the data bindings in the xml file.
     */
    private fun setupData() {
        binding.apply {
            // Qualified with the fragment because inside apply, viewModel refers to the binding's
            // own property.
            this.viewModel = this@CancelRewardsFragment.viewModel
        }
    }
}
