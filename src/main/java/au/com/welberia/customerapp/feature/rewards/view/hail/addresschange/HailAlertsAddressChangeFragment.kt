/*
 * Shows a screen where the user picks one of several addresses, or, when the view model sends
 * empty-state data, offers to turn the alerts off instead. onViewCreated binds the view model,
 * asks it to load data, and then observes five LiveData streams. Those streams fill the radio
 * list, fill the empty layout, navigate on success, open a confirmation dialog and toggle an
 * error. Clicks and back presses go to the view model. The unsubscribe activity starts through a
 * launcher registered in onCreate, and its result is sent back to the view model.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.addresschange

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import au.com.welberia.android.components.forminput.FormInputRadioGroup
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.hail.HailAlertsAddressChangeSuite
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe.UnsubscribeHailAlertsActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import au.com.welberia.customerapp.databinding.FragmentHailAlertsAddressChangeBinding
import au.com.welberia.customerapp.util.gone
import nz.co.state.R
import au.com.welberia.android.components.forminput.RadioGroupItem

@HailAlertsAddressChangeSuite
class HailAlertsAddressChangeFragment :
    BaseFlowFragment<FragmentHailAlertsAddressChangeBinding, HailAlertsAddressChangeViewModel.Listener, HailAlertsAddressChangeViewModel>() {

    override val viewModel: HailAlertsAddressChangeViewModel by flowViewModel()

    /**
     * Stays null until onCreate registers it, so a launch through it before then does nothing.
     */
    private var startUnsubscribeHailAlerts: ActivityResultLauncher<Intent>? = null

    override val layoutId: Int = R.layout.fragment_hail_alerts_address_change

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens here because AndroidX only allows registerForActivityResult before
        // the fragment is started, not later from a click handler.
        registerCallbackForHailUnsubscribe()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // recreating the view does not stack duplicate callbacks.
        addOnBackPressListener()
        binding.apply {
            viewModel = this@HailAlertsAddressChangeFragment.viewModel
        }
        // This load is requested before subscribeUi attaches observers, which still works because
        // LiveData delivers its latest value to an observer once it attaches.
        viewModel.getHailAlertsAddressChangeData()
        subscribeUi()
        setupToolbar()
        binding.addressChangeLayout.secondaryButton.setOnClickListener {
            viewModel.onGoToPolicesSelected()
        }
        binding.addressChangeLayout.primaryButton.setOnClickListener {
            viewModel.updateAddress()
        }
        binding.addressChangeEmptyLayout.actionButton.setOnClickListener {
            // The toolbar and empty layout are hidden before the activity is launched, and the
            // view model is told only after the launch call.
            showHailUnsubscribeScreen()
            viewModel.onDisableHailAlertsSelected()
        }
    }

    private fun addOnBackPressListener() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback is created enabled, so it takes the back press and the view model
                // decides what dismissing means.
                viewModel.dismissScreen()
            }
        })
    }

    private fun addPolicyAddressesToRadioGroup(policyAddressRadioGroupItems: List<RadioGroupItem>) {
        try {
            val policyAddressRadioGroup: FormInputRadioGroup = binding.addressChangeLayout.radioGroup
            // Clearing first stops items from an earlier emission piling up when the LiveData
            // emits again, for example after the view is recreated.
            policyAddressRadioGroup.removeAllItems()
            policyAddressRadioGroup.addItems(policyAddressRadioGroupItems, true)
            // Only non-null selection events reach the view model; null ones are dropped.
            policyAddressRadioGroup.setItemSelectedListener { cocEvent ->
                cocEvent?.also { viewModel.onRiskAddressSelected(it) }
            }
        } catch (exceptions: IllegalStateException) {
            // The exception is not rethrown; the view model handles the invalid item state.
            viewModel.onInvalidRadioGroupItemState()
        }
    }

    private fun handleNoAddressErrorState(showError: Boolean) {
        val policyAddressRadioGroup: FormInputRadioGroup = binding.addressChangeLayout.radioGroup
        // When true, the message is set before the error is shown. When false, the error is only
        // hidden and the old text is kept.
        if (showError) {
            policyAddressRadioGroup.setErrorText(getString(R.string.rewards_hail_select_an_address))
            policyAddressRadioGroup.showError(true)
        } else {
            policyAddressRadioGroup.showError(false)
        }
    }
    private fun registerCallbackForHailUnsubscribe() {
        startUnsubscribeHailAlerts =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.onHailAlertsUnsubscribeSuccess()
                } else {
                    viewModel.dismissScreen()
                }
            }
    }

    private fun setupAddressChangeEmptyUi(result: RewardResult<AddressChangeEmptyUiData>) {
        // Results other than Success are ignored, which leaves the empty layout unchanged.
        if (result is RewardResult.Success) {
            with(binding.addressChangeEmptyLayout) {
                uiData = result.data
            }
        }
    }

    private fun setupAddressChangeUi(result: RewardResult<AddressChangeUiData>) {
        if (result is RewardResult.Success) {
            with(binding.addressChangeLayout) {
                uiData = result.data
                sectionHeader.setHeader(result.data.changeAddressTitle)
                sectionHeader.setDescription(result.data.changeAddressDescription, false)
                // Called after both the header and the description are set, so the layout reflects
                // the new text.
                sectionHeader.updateLayout()
                infoLabel.setDetailsText(result.data.changeAddressFooterDescription)
                addPolicyAddressesToRadioGroup(result.data.hailAddresses)
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = getString(R.string.rewards_hail_alerts_confirm_address)
            setBackButtonForFragment(this@HailAlertsAddressChangeFragment, null)
        }
    }

    private fun showAddressUpdatedSuccess() {
        findNavController().navigate(
            HailAlertsAddressChangeFragmentDirections
                .navActionToAddressUpdatedSuccess()
        )
    }

    private fun showHailUnsubscribeScreen() {
        binding.toolbar.gone()
        binding.addressChangeEmptyLayout.root.gone()
        // Uses the fragment's context for the explicit intent, and starts through the launcher so
        // the result comes back to the callback above.
        startUnsubscribeHailAlerts?.launch(Intent(context, UnsubscribeHailAlertsActivity::class.java))
    }

    private fun showUpdateAddressConfirmation(updateAddressPromptUiData: UpdateAddressPromptUiData) {
        // setCancelable(false) blocks closing by back press or outside touch, so the view model
        // always gets either cancelGoToPolicies or confirmGoToPolicies.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(updateAddressPromptUiData.title)
            .setMessage(updateAddressPromptUiData.description)
            .setNegativeButton(R.string.rewards_hail_alerts_cancel) { dialogInterface, _ ->
                viewModel.cancelGoToPolicies()
                // The positive button is closed by the dialog itself; the negative branch also
                // dismisses explicitly after notifying the view model.
                dialogInterface?.dismiss()
            }
            .setPositiveButton(updateAddressPromptUiData.positiveAction) { _, _ ->
                viewModel.confirmGoToPolicies()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    private fun subscribeUi() {
        with(viewModel) {
            addressChangeUiLiveData.observe(viewLifecycleOwner) {
                setupAddressChangeUi(it)
            }

            addressChangeEmptyUiLiveData.observe(viewLifecycleOwner) {
                setupAddressChangeEmptyUi(it)
            }

            // The emitted value is ignored; each emission triggers navigation to the success
            // destination.
            showAddressUpdatedMessageLiveData.observe(viewLifecycleOwner) {
                showAddressUpdatedSuccess()
            }

            updateAddressConfirmationLiveData.observe(viewLifecycleOwner) {
                showUpdateAddressConfirmation(it)
            }

            // Each Boolean emission shows or hides the no-address error.
            showNoAddressErrorLiveData.observe(viewLifecycleOwner) {
                handleNoAddressErrorState(it)
            }
        }
    }
}
