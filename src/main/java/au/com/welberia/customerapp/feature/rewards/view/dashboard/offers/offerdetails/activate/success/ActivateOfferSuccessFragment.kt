/*
 * Shows the confirmation screen after an offer is activated, with a titled toolbar and a primary
 * button. The close button and the primary button both call viewModel.dismissScreen, so either way
 * out of the screen pops the same flow back stack. The screen's layout comes from layoutId and its
 * view model from flowViewModel.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.offers.offerdetails.activate.success

import android.os.Bundle
import android.view.View
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.offers.ActivateOfferDetailsSuite
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.databinding.RewardsFragmentActivateOfferSuccessBinding
import nz.co.state.R

@ActivateOfferDetailsSuite
class ActivateOfferSuccessFragment : BaseFlowFragment<RewardsFragmentActivateOfferSuccessBinding, ActivateOfferSuccessViewModel.Listener, ActivateOfferSuccessViewModel>() {
    override val viewModel: ActivateOfferSuccessViewModel by flowViewModel()

    override val layoutId: Int = R.layout.rewards_fragment_activate_offer_success

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base set-up runs first, and both setup steps below then use binding and viewModel.
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupOkButton()
    }

    private fun setupOkButton() {
        binding.primaryButton.setOnClickListener {
            viewModel.dismissScreen()
        }
    }

    private fun setupToolbar() {
        binding.navigationBar.apply {
            setTitle(getString(R.string.help_hub_offer_activated_toolbar_title))
            // Close is wired to the same dismissal as the primary button, so the two exits cannot
            // lead to different screens.
            setCloseButtonForFragment(this@ActivateOfferSuccessFragment) {
                viewModel.dismissScreen()
            }
        }
    }
}
