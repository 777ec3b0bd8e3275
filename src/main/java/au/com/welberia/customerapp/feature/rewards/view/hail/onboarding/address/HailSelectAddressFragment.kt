/*
 * Runs a hail alerts onboarding screen where the user picks one of their addresses from a radio
 * group. The fragment binds the flow view model, registers observers on its live data, and then
 * asks it to fetch the page content and the address list. Results come back through those
 * observers and fill the header, the footer, the radio group or the error view. Address selection,
 * a failed radio group fill and the buttons of the update address dialog are passed back to the
 * view model. The view model in turn drives the dialog and the no-address error through further
 * live data.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.hail.HailAlertsSubscribeSuite
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address.model.toSelectAddressUiModel
import au.com.welberia.customerapp.databinding.FragmentHailSelectAddressBinding
import nz.co.state.R
import au.com.welberia.android.components.forminput.RadioGroupItem

@HailAlertsSubscribeSuite
class HailSelectAddressFragment :
    BaseFlowFragment<FragmentHailSelectAddressBinding, HailSelectAddressViewModel.Listener, HailSelectAddressViewModel>() {

    override val viewModel: HailSelectAddressViewModel by flowViewModel()

    override val layoutId: Int
        get() = R.layout.fragment_hail_select_address

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupData()

        // The fetches run after setupData, so the observers for their results are already
        // registered.
        viewModel.fetchOnboardingContent()
        viewModel.fetchRiskAddresses()
    }

    private fun setupUI() {
        binding.apply {
            this.viewModel = this@HailSelectAddressFragment.viewModel
            navigationBar.setTitle(getString(R.string.rewards_hail_alerts_confirm_address))
            navigationBar.setBackButtonForFragment(this@HailSelectAddressFragment, null)
        }
    }

    private fun setupData() {
        viewModel.pageContent.observe(viewLifecycleOwner) { result ->
            if (result is RewardResult.Success) {
                val data = result.data.toSelectAddressUiModel()
                binding.selectAddressModel = data
                binding.addressContent.headerView.setHeader(data.title)
                binding.addressContent.headerView.setDescription(data.description, false)
                binding.addressContent.headerView.updateLayout()
                binding.addressContent.infoLabelView.setDetailsText(data.footer)
            } else if (result is RewardResult.Empty) {
                Log.d(TAG, "Empty list of addresses")
            } else if (result is RewardResult.Error) {
                binding.errorView.error = result.exception
            }
        }

        // Addresses arrive already built as radio items; any result other than Success or Error
        // leaves the group unchanged.
        viewModel.addresses.observe(viewLifecycleOwner) { result ->
            if (result is RewardResult.Success) {
                addAddressesToRadioGroup(result.data)
            } else if (result is RewardResult.Error) {
                binding.errorView.error = result.exception
            }
        }

        viewModel.updateAddressConfirmation.observe(viewLifecycleOwner) {
            showUpdateAddressConfirmation()
        }

        viewModel.showNoAddressErrorLiveData.observe(viewLifecycleOwner) {
            handleNoAddressErrorState(it)
        }
    }

    private fun addAddressesToRadioGroup(riskAddresses: List<RadioGroupItem>) {
        // Any exception while filling the group is swallowed here, and the view model is told the
        // item state is invalid instead of the screen crashing.
        try {
            binding.addressContent.radioGroup.apply {
                // Clearing first stops a second result from adding its items after the previous
                // ones.
                removeAllItems()
                addItems(riskAddresses, true)
                setItemSelectedListener {
                    viewModel.onRiskAddressSelected(it)
                }
            }
        } catch (e: Exception) {
            viewModel.onInvalidRadioGroupItemState()
        }
    }

    private fun showUpdateAddressConfirmation() {
        AlertDialog.Builder(this.requireContext()).apply {
            setTitle(R.string.rewards_hail_alerts_update_address_title)
            setMessage(R.string.rewards_hail_alerts_update_address_message)
            setNegativeButton(R.string.rewards_hail_alerts_cancel) { dialog, _ ->
                dialog?.dismiss()
                viewModel.cancelUpdateAddress()
            }
            setPositiveButton(R.string.rewards_hail_alerts_update) { _, _ ->
                viewModel.confirmUpdateAddress()
            }
            // Back press and outside taps cannot close the dialog, so it ends through cancel or
            // update and the view model receives one of those calls.
            setCancelable(false)
        }.create().show()
    }

    /**
     * True sets the prompt text and shows the error; false only hides the error and leaves the
     * text as it was.
     */
    private fun handleNoAddressErrorState(isError: Boolean) {
        binding.addressContent.radioGroup.apply {
            if (isError) {
                setErrorText(getString(R.string.rewards_hail_select_an_address))
                showError(true)
            } else {
                showError(false)
            }
        }
    }
}
