/*
 * Shows the pause-rewards screen: it binds the view model, renders screen content once loading
 * succeeds, and sends the pause request from the primary button. The click listener is set before
 * the observer, and the observer is tied to viewLifecycleOwner, so updates stop when the view is
 * destroyed.
 */
package au.com.welberia.customerapp.feature.rewards.view.cancel

import android.os.Bundle
import android.view.View
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.feature.rewards.view.cancel.model.toUIModel
import nz.co.state.R
import au.com.welberia.customerapp.databinding.FragmentPauseRewardsBinding

internal class PauseRewardsFragment :
    BaseFlowFragment<FragmentPauseRewardsBinding, PauseRewardsViewModel.Listener, PauseRewardsViewModel>() {

    override val viewModel: PauseRewardsViewModel by flowViewModel()
    override val layoutId: Int = R.layout.fragment_pause_rewards

    private fun setupData() {
        binding.pauseViewModel = viewModel

        viewModel.pauseRewardsContent.observe(viewLifecycleOwner) {
            // Loading and Error results leave the current UI model in place.
            if (it is RewardResult.Success) {
                binding.pauseRewardsUI = it.data.toUIModel()
                // Forces every binding expression to be re-evaluated with the new UI model.
                binding.invalidateAll()
            }
        }
    }

    private fun setupUI() {
        binding.contentLayout.primaryButton.setOnClickListener { onPauseClicked(it) }
    }

    // Pausing needs the confirmation box ticked; otherwise the box is brought into focus instead.
    private fun onPauseClicked(view: View) {
        if (binding.contentLayout.termsCheckBox.isChecked()) {
            viewModel.sendPauseRewards()
        } else binding.contentLayout.termsCheckBox.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupData()
    }
}
