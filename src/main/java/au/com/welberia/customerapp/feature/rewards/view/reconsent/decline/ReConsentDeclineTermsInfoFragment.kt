/*
 * Shows the terms-info screen of the rewards re-consent decline flow. The view model comes from
 * flowViewModel, with the hosting flow's view model as its parent listener. The layout is given by
 * layoutId. Once the view exists, onViewCreated sets the navigation bar title and back button and
 * hooks both buttons to view model calls, so each user action goes through the view model rather
 * than navigating directly.
 */
package au.com.welberia.customerapp.feature.rewards.view.reconsent.decline

import android.os.Bundle
import android.view.View
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.reconsent.RewardsReconsentSuite
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.databinding.FragmentReconsentDeclineTermsInfoBinding
import nz.co.state.R

@RewardsReconsentSuite
class ReConsentDeclineTermsInfoFragment :
    BaseFlowFragment<FragmentReconsentDeclineTermsInfoBinding, ReConsentDeclineTermsInfoViewModel.Listener, ReConsentDeclineTermsInfoViewModel>() {

    // Resolved with the hosting flow activity's view model as the parent listener
    override val viewModel: ReConsentDeclineTermsInfoViewModel by flowViewModel()

    override val layoutId: Int = R.layout.fragment_reconsent_decline_terms_info

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        binding.navigationBar.run {
            setTitle(getString(R.string.rewards_reconsent_terms_and_conditions_title))
            setBackButtonForFragment(this@ReConsentDeclineTermsInfoFragment, null)
        }
        binding.secondaryButton.setOnActionListener { viewModel.closeAccount() }
        // The primary button only goes back and leaves the account open; closing the account is
        // wired to the secondary button alone.
        binding.primaryButton.setOnClickListener { viewModel.back() }
    }
}
