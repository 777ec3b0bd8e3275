/*
 * Shows the login preference screen, where PIN and fingerprint login are switched on or off, and
 * relays every user choice to a view model created with the fromSettings navigation argument. The
 * view model's observables drive the switch states, the visibility of the change-PIN and
 * fingerprint rows, and the section header title. Switch listeners send toggles back, and two
 * confirmation dialogs report the user's answer. The observers are registered in onViewCreated,
 * while the listeners are attached in onResume after onViewReady. Suppress flags keep switch
 * changes made by the code from being reported back as user toggles.
 */
package au.com.welberia.customerapp.feature.loginpreferences.uplift.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentLoginPreferencesUpliftBinding
import au.com.welberia.customerapp.ui.AppFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.core.view.updatePadding
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoginPreferencesFragmentUplift : AppFragment() {

    /**
     * Finishes the whole activity instead of popping this fragment. Nothing happens if the
     * fragment is detached.
     */
    override fun handleBackPressed() {
        activity?.finish()
    }

    private val args: LoginPreferencesFragmentUpliftArgs by navArgs()
    /**
     * The navigation args are read lazily the first time the view model is needed, and
     * fromSettings is passed as its Koin parameter.
     */
    private val viewModel: LoginPreferencesViewModelUplift by viewModel {
        parametersOf(args.fromSettings)
    }
    private val binding: FragmentLoginPreferencesUpliftBinding by viewBinding(
        FragmentLoginPreferencesUpliftBinding::bind
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_login_preferences_uplift, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the view model is told each time the screen returns to the
        // front. The switch listeners are attached only after this call.
        viewModel.onViewReady()
        setPinSwitchListener()
        setFingerprintSwitchListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavBar()
        // Starts with the PIN-only title. The showFingerprintToggle observer replaces it once the
        // view model reports whether fingerprint is offered.
        setupPinAndFingerprintHeader(getString(R.string.login_preferences_uplift_pin_section_title))
        setupPinSwitch()
        setupChangePinItem()
        setupFingerprintSwitch()
        observe(viewModel.showConfirmDisablePinAndFingerprintDialog) {
            showConfirmDisablePinDialog()
        }
        observe(viewModel.showConfirmEnableFingerprintDialog) {
            showConfirmFingerprintDialog()
        }
    }

    /**
     * True only for the moment the fingerprint switch is being set from view model state, so that
     * change is not sent back through onToggleFingerprint.
     */
    private var suppressFingerprintSwitchListener = false

    private fun setFingerprintSwitchListener() {
        binding.fingerprintSwitchItem.setSwitchCheckedListener { isChecked ->
            // Prevents calling the viewmodel when we set a value for the switch
            if (!suppressFingerprintSwitchListener) {
                viewModel.onToggleFingerprint(isChecked)
            }
        }
    }

    private var suppressPinSwitchListener = false

    private fun setPinSwitchListener() {
        binding.pinSwitchItem.setSwitchCheckedListener { isChecked ->
            // Prevents calling the viewmodel when we set a value for the switch
            if (!suppressPinSwitchListener) {
                viewModel.onTogglePin(isChecked)
            }
        }
    }

    private fun setupChangePinItem() {
        binding.changePinItem.setLabelValue(requireContext().getString(R.string.login_preferences_uplift_change_pin_item_title))
        binding.changePinItem.removeDivider()
        binding.changePinItem.setOnClickListener { viewModel.onClickChangePin() }
        binding.changePinItem.applyConstraints()
        // Hides or shows the change-PIN row and its divider together, so no divider is left behind
        // when the row is hidden.
        viewModel.showChangePinButton.observe(viewLifecycleOwner) {
            binding.changePinItem.visibility = if (it) View.VISIBLE else View.GONE
            binding.changePinDivider.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun setupFingerprintSwitch() {
        binding.fingerprintSwitchItem.updateDividers()
        observe(viewModel.showFingerprintToggle) {
            binding.fingerprintSwitchItem.visibility = if (it) View.VISIBLE else View.GONE
            binding.fingerprintSwitchDivider.visibility = if (it) View.VISIBLE else View.GONE
            // For example, if true the header reads the pin-and-fingerprint title and the
            // fingerprint row shows. If false it falls back to the PIN-only title and the row and
            // its divider are gone.
            if (it) {
                setupPinAndFingerprintHeader(getString(R.string.login_preferences_uplift_pin_and_fingerprint_section_title))
            } else {
                setupPinAndFingerprintHeader(getString(R.string.login_preferences_uplift_pin_section_title))
            }
        }
        observe(viewModel.fingerprintToggleState) {
            // The flag must be raised before setChecked and lowered after it. Otherwise restoring
            // saved state would look like a user toggle and could loop back into the view model.
            suppressFingerprintSwitchListener = true
            binding.fingerprintSwitchItem.setChecked(it.isToggledOn)
            suppressFingerprintSwitchListener = false
        }
    }

    private fun setupNavBar() {
        binding.toolbar.apply {
            setTitle(R.string.login_preferences_uplift_title)
            setBackButtonForFragment(this@LoginPreferencesFragmentUplift, null)
        }
    }

    private fun setupPinAndFingerprintHeader(title: String) {
        binding.pinAndFingerprintHeader.run {
            setHeader(title)
            // The top padding is applied again on each header change, so every title swap keeps
            // the same section spacing.
            updatePadding(top = this@LoginPreferencesFragmentUplift.resources.getDimensionPixelSize(R.dimen.login_prefs_section_top_margin))
            updateLayout()
        }
    }

    private fun setupPinSwitch() {
        binding.apply {
            pinSwitchItem.updateDividers()
            viewModel.pinToggleState.observe(viewLifecycleOwner) {
                // Same suppression pattern as the fingerprint switch, used so that pinToggleState
                // updates don't call onTogglePin.
                suppressPinSwitchListener = true
                pinSwitchItem.setChecked(it.isToggledOn)
                suppressPinSwitchListener = false
            }
        }
    }

    private fun showConfirmDisablePinDialog() {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.login_preferences_uplift_confirm_disable_pin_title)
            setMessage(R.string.login_preferences_uplift_confirm_disable_pin_message)
            // Confirming disables both PIN and fingerprint through a single view model call.
            setPositiveButton(R.string.login_preferences_uplift_confirm_disable_pin_confirm_button) { _, _ ->
                viewModel.onConfirmDisablePinAndFingerprint()
            }
            setNegativeButton(android.R.string.cancel) { dialog, _ ->
                viewModel.onCancelDisablePinAndFingerprint()
                dialog.dismiss()
            }
            // Back press or a tap outside also counts as cancel. dismiss() on the negative button
            // does not fire this listener, so cancel reaches the view model once.
            setOnCancelListener { viewModel.onCancelDisablePinAndFingerprint() }
            show()
        }
    }

    private fun showConfirmFingerprintDialog() {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.login_preferences_uplift_confirm_enable_fingerprint_title)
            setMessage(R.string.login_preferences_uplift_confirm_enable_fingerprint_message)
            setPositiveButton(R.string.login_preferences_uplift_confirm_enable_fingerprint_button) { _, _ ->
                viewModel.onConfirmFingerprintEnable()
            }
            // This button only dismisses, which does not fire the cancel listener.
            // onCancelFingerprintEnable is therefore reached only by back press or a tap outside.
            setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            setOnCancelListener { viewModel.onCancelFingerprintEnable() }
            show()
        }
    }
}
