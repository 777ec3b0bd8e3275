/*
 * Shows the hail alert consent screen. Consent content from the view model is rendered as checkbox
 * fields in a container. The accept button either ticks any unticked boxes or, once all are
 * ticked, asks the view model to submit. Errors from loading and from submitting both go to the
 * shared error view.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.consent

import android.os.Bundle
import android.view.View

import androidx.core.view.children

import au.com.welberia.android.components.forminput.FormInputCheckBox
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.hail.HailAlertsSubscribeSuite
import au.com.welberia.customerapp.common.view.mapper.FieldGroupMapper
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment

import au.com.welberia.customerapp.databinding.FragmentHailConsentBinding
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.framework.action.util.RewardsActionHandler
import org.koin.android.ext.android.inject

import nz.co.state.R

@HailAlertsSubscribeSuite
class HailConsentFragment :
    BaseFlowFragment<FragmentHailConsentBinding, HailConsentViewModel.Listener, HailConsentViewModel>() {

    override val viewModel: HailConsentViewModel by flowViewModel()

    override val layoutId = R.layout.fragment_hail_consent

    private val actionHandler: RewardsActionHandler by inject()

    private fun handleAction(action: AppAction) = actionHandler.handleAction(action)

    private fun setupUI() {
        with(binding) {
            // Gives the data-binding layout its view model, so layout expressions can read from
            // it.
            viewModel = this@HailConsentFragment.viewModel

            contentBinding.acceptButton.setOnClickListener {
                onAcceptTerms()
            }
            toolbar.setTitle(getString(R.string.rewards_hail_consent_weather_alerts))
            toolbar.setBackButtonForFragment(this@HailConsentFragment, null)
        }
    }

    // Checks every unchecked consent box; submits only when all were already checked.
    private fun onAcceptTerms() {
        var isAllChecked = true
        // Only FormInputCheckBox children are counted, and other child views are skipped. With no
        // checkboxes, isAllChecked stays true and the first tap submits.
        binding.contentBinding.buttonContainer.children.filterIsInstance<FormInputCheckBox>().forEach { checkBox ->
            if (!checkBox.isChecked()) {
                checkBox.setChecked(true)
                isAllChecked = false
            }
        }
        // For example, with two unticked boxes the first tap only ticks them, and a second tap
        // submits.
        if (isAllChecked) {
            viewModel.submitConsentUpdate()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupData()
    }

    private fun setupData() {
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed. On
        // success, the mapper fills buttonContainer and receives handleAction for field actions.
        // Other states fall to the empty branch.
        viewModel.consentsContent.observe(viewLifecycleOwner) {
            when (it) {
                is RewardResult.Success -> FieldGroupMapper(
                    it.data,
                    binding.contentBinding.buttonContainer
                ).map(::handleAction)
                is RewardResult.Error -> binding.errorView.error = it.exception
                else -> {}
            }
        }
        // Only failed submissions are shown here. Success and other states do nothing in this
        // fragment.
        viewModel.submitConsent.observe(viewLifecycleOwner) {
            when (it) {
                is RewardResult.Error -> binding.errorView.error = it.exception
                else -> {}
            }
        }
    }

}
