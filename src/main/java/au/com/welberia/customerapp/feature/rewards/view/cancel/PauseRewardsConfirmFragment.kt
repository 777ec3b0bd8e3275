/*
 * Shows the pause-rewards confirmation layout, using a view model obtained through flowViewModel
 * so that its actions reach the flow's parent listener.
 */
package au.com.welberia.customerapp.feature.rewards.view.cancel

import android.os.Bundle
import android.view.View
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.databinding.FragmentPauseRewardsConfirmBindingImpl
import nz.co.state.R

class PauseRewardsConfirmFragment :
    BaseFlowFragment<FragmentPauseRewardsConfirmBindingImpl,
        PauseRewardsConfirmViewModel.Listener,
        PauseRewardsConfirmViewModel>() {
    override val layoutId = R.layout.fragment_pause_rewards_confirm
    override val viewModel by flowViewModel<PauseRewardsConfirmViewModel>()

    private fun setupData() {
        // Hands the view model to the data binding so the layout's expressions can reach it; this
        // runs again on every view creation.
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
    }
}
