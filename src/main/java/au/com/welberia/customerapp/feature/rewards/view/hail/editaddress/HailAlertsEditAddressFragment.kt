/*
 * Shows a screen where the user picks one of several addresses, driven by
 * HailAlertsEditAddressViewModel through LiveData. On view creation it asks the view model to load
 * data, then observes three streams: one fills the header, footer and radio group, one navigates
 * to the success screen after a save, and one opens a discard-changes dialog. User actions (back
 * press, radio selection, save tap, dialog buttons) are forwarded to the view model, which decides
 * what happens next.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.editaddress

import au.com.welberia.android.components.forminput.RadioGroupItem
import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.view.View
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.hail.HailAlertsEditAddressSuite
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import androidx.activity.OnBackPressedCallback
import nz.co.state.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import au.com.welberia.customerapp.databinding.FragmentHailAlertsEditAddressBinding

@HailAlertsEditAddressSuite
class HailAlertsEditAddressFragment : BaseFlowFragment<FragmentHailAlertsEditAddressBinding, HailAlertsEditAddressViewModel.Listener, HailAlertsEditAddressViewModel>() {

    override val viewModel: HailAlertsEditAddressViewModel by flowViewModel()

    override val layoutId: Int = R.layout.fragment_hail_alerts_edit_address

    private fun addOnBackPressListener() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // It is created enabled, so it takes over the system back press. If the fragment is
        // detached and activity is null, no callback is added.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.dismissScreen()
            }
        })
    }

    /**
     * Replaces the radio group items with the given policy addresses. An invalid item state is
     * reported to the view model.
     */
    private fun addPolicyAddressesToRadioGroup(policyAddressRadioGroupItems: List<RadioGroupItem>) {
        try {
            binding.contentBinding.radioGroup.apply {
                // Clearing first keeps the list from growing with duplicates when the UI data is
                // emitted more than once.
                removeAllItems()
                addItems(policyAddressRadioGroupItems, true)

                setItemSelectedListener {
                    // Null selections are ignored, so the view model only hears about a real
                    // address.
                    it?.let { viewModel.onAddressSelected(it) }
                }
            }
        } catch (exception: IllegalStateException) {
            // A bad item state becomes a view-model event instead of crashing the screen.
            viewModel.onInvalidRadioGroupItemState()
        }
    }

    private fun setupEditAddressChangeUi(uiData: EditAddressUiData) {
        binding.contentBinding.apply {
            // Exposes the data to the content layout's data-binding expressions as well as to the
            // direct setters below.
            editAddressUiData = uiData

            headerView.apply {
                setHeader(uiData.editAddressTitle)
                setDescription(uiData.editAddressDescription, false)
                // Called after the header and description are set.
                updateLayout()
            }

            infoLabelView.apply {
                setDetailsText(uiData.editAddressFooterDescription)
            }

            addPolicyAddressesToRadioGroup(uiData.hailAddresses)
        }
    }

    private fun setupToolbar() {
        binding.navigationBar.apply {
            setTitle(getString(R.string.weather_alerts))
            setBackButtonForFragment(this@HailAlertsEditAddressFragment, null)
        }
    }

    private fun showCancelChangesPrompt() {
        MaterialAlertDialogBuilder(requireContext())
            .apply {
                setTitle(R.string.rewards_hail_alerts_discard_all_changes_title)
                setMessage(R.string.rewards_hail_alerts_discard_all_changes_message)
                setNegativeButton(R.string.rewards_hail_alerts_cancel) { dialog, _ ->
                    viewModel.onDiscardCancel()
                    dialog?.dismiss()
                }
                setPositiveButton(R.string.rewards_hail_alerts_exit) { _, _ ->
                    viewModel.onDiscardAndExit()
                }
            }
            .setCancelable(false)
            .create()
            .show()
    }

    private fun showEditAddressSuccess() {
        NavHostFragment
            .findNavController(this)
            .navigate(HailAlertsEditAddressFragmentDirections.navActionToEditAddressSuccess(), null)
    }

    private fun subscribeUi() {
        viewModel.apply {
            // LiveData gives its latest value to a new active observer, so data loaded by
            // getEditAddressData before this subscription still reaches the screen.
            editAddressUiLiveData.observe(viewLifecycleOwner) {
                setupEditAddressChangeUi(it)
            }
            showAddressUpdatedMessageLiveData.observe(viewLifecycleOwner) {
                showEditAddressSuccess()
            }
            showDiscardChangesConfirmationLiveData.observe(viewLifecycleOwner) {
                showCancelChangesPrompt()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addOnBackPressListener()
        binding.apply {
            // Gives the layout's data-binding expressions access to the view model.
            viewModel = this@HailAlertsEditAddressFragment.viewModel
        }
        viewModel.getEditAddressData()
        subscribeUi()
        setupToolbar()

        binding.contentBinding.saveButton.setOnClickListener {
            // The outcome comes back through showAddressUpdatedMessageLiveData, not from this
            // call.
            viewModel.onSaveAddress()
        }
    }
}
